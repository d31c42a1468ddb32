/*
 * Reply to a code request, with a status code and a subMsg text only.
 */
package com.zq.pgapp.page.login.bean;

public class MsmResponseBean {
    private int code;
    private String subMsg;

    public int getCode() {
        return code;
    }

    public String getSubMsg() {
        return subMsg;
    }
}
