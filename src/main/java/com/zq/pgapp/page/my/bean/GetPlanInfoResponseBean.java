/*
 * Plan info reply that keeps only a status code and message.
 */
package com.zq.pgapp.page.my.bean;

public class GetPlanInfoResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
