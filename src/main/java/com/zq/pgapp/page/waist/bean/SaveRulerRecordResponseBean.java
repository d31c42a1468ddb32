/*
 * Status code and message of a save-measurement response.
 */
package com.zq.pgapp.page.waist.bean;

public class SaveRulerRecordResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
