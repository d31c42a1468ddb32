/*
 * Reply to a user-info update: only a status code and message.
 */
package com.zq.pgapp.page.my.bean;

public class UpdateUserInfoResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
