/*
 * Response for product reviews: a status code, a message and data holding a total and the review
 * records, each with its author, text, score and attached file urls.
 */
package com.zq.pgapp.page.market.bean;

import java.util.List;

public class GetPingLunResPonseBean {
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
         * A field of its own, so it need not equal records.size().
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private UserBean user;
            private String content;
            /**
             * Read as a double, while PingjiaRequestBean sends its score as a String.
             */
            private double score;
            private List<FileListBean> fileList;

            public UserBean getUser() {
                return user;
            }

            public String getContent() {
                return content;
            }

            public double getScore() {
                return score;
            }

            public List<FileListBean> getFileList() {
                return fileList;
            }

            /**
             * Only the reviewer's nick name and image url are kept.
             */
            public static class UserBean {
                private String nickName;
                private String imgUrl;

                public String getNickName() {
                    return nickName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }
            }

            /**
             * Each attached file is only a url.
             */
            public static class FileListBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
