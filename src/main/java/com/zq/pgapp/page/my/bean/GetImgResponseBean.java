/*
 * Image reply that holds only a status code and a message.
 */
package com.zq.pgapp.page.my.bean;

public class GetImgResponseBean {
    //0 成功
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
