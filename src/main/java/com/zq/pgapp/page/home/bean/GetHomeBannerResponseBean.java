/*
 * Home banner reply; each entry carries just an image URL.
 */
package com.zq.pgapp.page.home.bean;

import java.util.List;

public class GetHomeBannerResponseBean {
    private int code;
    private String msg;
    /**
     * Null unless filled, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
