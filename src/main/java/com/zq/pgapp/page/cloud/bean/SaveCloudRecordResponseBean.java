/*
 * Save reply: CloudModel treats code 200 as success and otherwise forwards code and msg.
 */
package com.zq.pgapp.page.cloud.bean;

public class SaveCloudRecordResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
