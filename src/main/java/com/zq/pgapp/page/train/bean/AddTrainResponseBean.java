/*
 * Status code and message of an add-training response, with getters only.
 */
package com.zq.pgapp.page.train.bean;

public class AddTrainResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
