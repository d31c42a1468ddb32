/*
 * Reply holding only a status code and a message.
 */
package com.zq.pgapp.page.market.bean;

public class SetShouhuoBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
