/*
 * List of smart equipment. Each entry has an id, name, image, brief description, cover, subtitle
 * and code. ChooseDeviceActivity passes getData() straight to its grid adapter, and binding uses
 * only the item id.
 */
package com.zq.pgapp.page.home.bean;

import java.util.List;

public class GetSmartListResponseBena {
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
        /**
         * An int, so it reads 0 when the response leaves it out.
         */
        private int id;
        private String name;
        private String imgUrl;
        private String briefDesc;
        private String cover;
        private String subTitle;
        /**
         * A String code; compare it with equals.
         */
        private String code;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getBriefDesc() {
            return briefDesc;
        }

        public String getCover() {
            return cover;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getCode() {
            return code;
        }
    }
}
