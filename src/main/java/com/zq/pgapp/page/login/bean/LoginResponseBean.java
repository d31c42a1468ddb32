/*
 * Login reply with a status code and a subMsg text; it has no msg field.
 */
package com.zq.pgapp.page.login.bean;

public class LoginResponseBean {
    private int code;
    private String subMsg;
    //token
    private String data;

    public int getCode() {
        return code;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public String getData() {
        return data;
    }
}
