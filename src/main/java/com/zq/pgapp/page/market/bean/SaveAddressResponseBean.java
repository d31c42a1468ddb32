/*
 * Result of saving an address: only a status code and a message.
 */
package com.zq.pgapp.page.market.bean;

public class SaveAddressResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
