/*
 * Models a list of the user's uploaded courses: status, message and records of id, title, duration
 * and colour.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

public class GetUpLoadCourseListResponseBean {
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

        public static class RecordsBean {
            private int id;
            private String title;
            private int duration;
            /**
             * Colour is a string here, the same type AddStepUploadBean sends when the course is
             * saved.
             */
            private String colour;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getDuration() {
                return duration;
            }

            public String getColour() {
                return colour;
            }
        }
    }
}
