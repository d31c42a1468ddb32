/*
 * Holds the plan reply's status code and message, read-only.
 */
package com.zq.pgapp.page.step123.bean;

public class PostPlanResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
