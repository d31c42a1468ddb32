/*
 * Models a tab list reply: status, message and records of id, name and image URL, each read-only.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

public class GetTabListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One tab; id is its key, name and imgUrl are for display.
         */
        public static class RecordsBean {
            private int id;
            private String name;
            private String imgUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
