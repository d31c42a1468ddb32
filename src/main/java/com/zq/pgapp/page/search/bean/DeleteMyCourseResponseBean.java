/*
 * Holds the reply's status code and message, read only through getters.
 */
package com.zq.pgapp.page.search.bean;

public class DeleteMyCourseResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
