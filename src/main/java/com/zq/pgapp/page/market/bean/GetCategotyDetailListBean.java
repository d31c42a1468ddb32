/*
 * Response carrying product records, the same rows that FindAdapter shows in its grid.
 */
package com.zq.pgapp.page.market.bean;

import java.util.List;

public class GetCategotyDetailListBean {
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
        /**
         * These records feed FindAdapter.setdata, where a null list would fail when it is copied.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * Passed with the position to FindAdapter's tap listener.
             */
            private int id;
            private String name;
            private String imgUrl;
            /**
             * Shown after a ¥ sign as Java prints a double, e.g. 25.0 shows as ¥25.0.
             */
            private double priceDou;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public double getPriceDou() {
                return priceDou;
            }
        }
    }
}
