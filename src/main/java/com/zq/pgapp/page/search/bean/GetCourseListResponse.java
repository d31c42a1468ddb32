/*
 * Models a list of courses: status, message and records, each with id, title, image, difficulty
 * tag, duration, energy and apparatus.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

public class GetCourseListResponse {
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
            /**
             * The course key is named id here, while the recommend list names it courseId.
             */
            private int id;
            private String title;
            private String imgUrl;
            /**
             * Difficulty arrives as a string tag, not a level number.
             */
            private String difficultyTag;
            private int duration;
            private double energy;
            /**
             * Reuses the apparatus entry type of GetCourseRecommendListResponse, which holds only
             * a name; changing that class changes this reply's shape too.
             */
            private List<GetCourseRecommendListResponse.DataBean.ApparatusListBean> apparatusList;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getDifficultyTag() {
                return difficultyTag;
            }

            public int getDuration() {
                return duration;
            }

            public double getEnergy() {
                return energy;
            }

            public List<GetCourseRecommendListResponse.DataBean.ApparatusListBean> getApparatusList() {
                return apparatusList;
            }
        }
    }
}
