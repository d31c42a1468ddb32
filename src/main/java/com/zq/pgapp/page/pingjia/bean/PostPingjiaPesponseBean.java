/*
 * Reply to posting a review: a status code and message.
 */
package com.zq.pgapp.page.pingjia.bean;

public class PostPingjiaPesponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
