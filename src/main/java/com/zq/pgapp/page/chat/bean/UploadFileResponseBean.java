/*
 * Upload reply with a status code, a message and one string payload, read through getters only.
 */
package com.zq.pgapp.page.chat.bean;

public class UploadFileResponseBean {
    private int code;
    private String msg;
    //图片地址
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
