/*
 * Plan list reply with a code, a message and an untyped map.
 */
package com.zq.pgapp.page.home.bean;

import java.util.Map;

/**
 * data: date -> that day's courses (DayBean.ListBean).
 */
public class GetPlanListResponseBean {
    private int code;
    private String msg;
    /**
     * Keys and values are typed Object, and nothing here converts them into DayBean.ListBean.
     */
    private Map<Object, Object> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<Object, Object> getData() {
        return data;
    }
}
