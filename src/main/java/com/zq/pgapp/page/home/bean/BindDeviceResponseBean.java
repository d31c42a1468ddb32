/*
 * Reply to a bind-device request, holding only a status code and a message.
 */
package com.zq.pgapp.page.home.bean;

public class BindDeviceResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
