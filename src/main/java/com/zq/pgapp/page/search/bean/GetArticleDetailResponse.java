/*
 * Models one article's detail: title, cover, publication date, view counts and the body.
 */
package com.zq.pgapp.page.search.bean;

public class GetArticleDetailResponse {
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
        private String cover;
        private String title;
        /**
         * pubDate stays a string; no parsing is done here.
         */
        private String pubDate;
        /**
         * views and baseViews are kept as two ints; nothing here adds them together.
         */
        private int views;
        private int baseViews;
        //html
        private String desc;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getPubDate() {
            return pubDate;
        }

        public int getViews() {
            return views;
        }

        public int getBaseViews() {
            return baseViews;
        }

        public String getDesc() {
            return desc;
        }
    }
}
