/*
 * Sport records reply: data wraps a records list, each record holding an image, a course name, a
 * duration and a day label.
 */
package com.zq.pgapp.page.home.bean;

import java.util.List;

public class GetSportListResponseBean {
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
         * Reaching a record takes getData().getRecords(), and either level may be null.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String imgUrl;
            private String courseName;
            private int duration;
            /**
             * A plain string label, not a date type.
             */
            private String whichDay;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getDuration() {
                return duration;
            }

            public String getWhichDay() {
                return whichDay;
            }
        }
    }
}
