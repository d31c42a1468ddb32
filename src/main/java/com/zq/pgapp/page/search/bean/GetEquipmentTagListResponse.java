package com.zq.pgapp.page.search.bean;

/**
 * Reply of api/apparatus/tags: the apparatus categories (tags), each with its apparatus list, in
 * the shape of GetApparatusCategotyBean.
 */
public class GetEquipmentTagListResponse extends GetApparatusCategotyBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
