/*
 * Response with two product lists, likeList and newestList, that share one shape holding only an
 * id and an image url.
 */
package com.zq.pgapp.page.market.bean;

import java.util.List;

public class GetRecommendMarketList {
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
        private List<ProductBean> likeList;
        private List<ProductBean> newestList;

        public List<ProductBean> getLikeList() {
            return likeList;
        }

        public List<ProductBean> getNewestList() {
            return newestList;
        }

        /**
         * A different type from the records FindAdapter shows, with no name or price.
         */
        public static class ProductBean {
            private int id;
            private String imgUrl;

            public int getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
