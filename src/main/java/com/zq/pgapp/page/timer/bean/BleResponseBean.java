/*
 * Response holder with a status code, a message and a list of device-name strings; it has only
 * getters, so the fields are filled by reflection-based parsing.
 */
package com.zq.pgapp.page.timer.bean;

import java.util.List;

public class BleResponseBean {
    private int code;
    private String msg;
    //设备名
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
