/*
 * Models one apparatus's detail: title, description, image, and two lists, one of actions and one
 * of courses. Each list entry carries an id plus display fields, and all fields are read through
 * getters only.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

public class GetEquipmentDetailResponse {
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
        private String title;
        private String briefDesc;
        private String imgUrl;
        /**
         * No list field is initialised, so either list is null when the reply leaves it out.
         */
        private List<ActionListBean> actionList;
        private List<CourseListBean> courseList;

        public String getTitle() {
            return title;
        }

        public String getBriefDesc() {
            return briefDesc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<ActionListBean> getActionList() {
            return actionList;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        /**
         * Action entries name their label name; course entries below call it title.
         */
        public static class ActionListBean {
            private int id;
            private String name;
            private String cover;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }
        }

        /**
         * Course entries carry id, title and image, the same field names as in the equipment reply
         * itself.
         */
        public static class CourseListBean {
            private int id;
            private String title;
            private String imgUrl;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
