package com.zq.pgapp.page.customize.bean;

public class GetActionListBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
