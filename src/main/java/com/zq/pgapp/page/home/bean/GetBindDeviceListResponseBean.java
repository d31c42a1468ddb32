/*
 * List of the user's bound devices, each with an image, a name and a code string.
 */
package com.zq.pgapp.page.home.bean;

import java.util.List;

public class GetBindDeviceListResponseBean {
    private int code;
    private String msg;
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
        private String imgUrl;
        private String name;
        //scale, timer, ruler, suit, pp1, pp2
        private String code;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
