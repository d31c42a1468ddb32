/*
 * Models recommended courses: data is a plain list of courses, not wrapped in records as in the
 * other list replies.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

public class GetCourseRecommendListResponse {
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
         * The course key is named courseId here, while GetCourseListResponse records call it id.
         */
        private int courseId;
        private String title;
        private String imgUrl;
        private String difficultyTag;
        private int duration;
        private double energy;
        //"id,id,..."
        private String tags;
        private List<ApparatusListBean> apparatusList;

        public int getCourseId() {
            return courseId;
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

        /**
         * Returns the raw joined string; splitting is left to the caller, e.g. "3,7" into 3 and 7.
         */
        public String getTags() {
            return tags;
        }

        public List<ApparatusListBean> getApparatusList() {
            return apparatusList;
        }

        /**
         * Apparatus entries hold only a name, and GetCourseListResponse reuses this type.
         */
        public static class ApparatusListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
