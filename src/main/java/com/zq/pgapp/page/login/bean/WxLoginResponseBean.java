/*
 * Login reply holding a status code, a message and, as its field comment says, the token in data.
 */
package com.zq.pgapp.page.login.bean;

public class WxLoginResponseBean {
    private int code;
    private String msg;
    //token
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
