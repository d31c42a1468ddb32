/*
 * Models a course's detail: title, brief description, cover, colour, energy, total duration, the
 * apparatus used and the ordered actions. The outer response is not Serializable; DataBean and
 * every type it reaches are. Writing DataBean out throws NotSerializableException if any member
 * type reached is not Serializable, so a new field of a new type needs that type marked as well.
 */
package com.zq.pgapp.page.search.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Shared by getcoursedetail and getmycoursedetail. DataBean and the action list travel in
 * Intents and Bundles, so they are Serializable.
 */
public class GetCourseDeatilResponse {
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

    /**
     * Energy is a double and duration an int; no unit is fixed here.
     */
    public static class DataBean implements Serializable {
        private String title;
        private String briefDesc;
        private String cover;
        private String colour;
        private double energy;
        private int duration;
        private List<ApparatusListBean> apparatusList;
        private List<ActionListBean> actionList;

        public String getTitle() {
            return title;
        }

        public String getBriefDesc() {
            return briefDesc;
        }

        public String getCover() {
            return cover;
        }

        public String getColour() {
            return colour;
        }

        public double getEnergy() {
            return energy;
        }

        public int getDuration() {
            return duration;
        }

        public List<ApparatusListBean> getApparatusList() {
            return apparatusList;
        }

        public List<ActionListBean> getActionList() {
            return actionList;
        }

        /**
         * Serializable is needed here because DataBean holds a list of these.
         */
        public static class ApparatusListBean implements Serializable {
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

        /**
         * Each step pairs an action id and its own duration with the action's display data in
         * courseAction.
         */
        public static class ActionListBean implements Serializable {
            private int actionId;
            /**
             * Per-step duration; the course-level duration in DataBean is a separate field, not
             * summed from these.
             */
            private int duration;
            private CourseActionBean courseAction;

            public int getActionId() {
                return actionId;
            }

            public int getDuration() {
                return duration;
            }

            public CourseActionBean getCourseAction() {
                return courseAction;
            }

            /**
             * Nested one level deeper, yet still Serializable, since ActionListBean holds it.
             */
            public static class CourseActionBean implements Serializable {
                private String name;
                private String cover;
                private String vedio;
                /**
                 * A boolean here, unlike the int rest (1 or 0) in AddStepUploadBean steps, so
                 * moving a step between the two needs an explicit mapping, e.g. true to 1.
                 */
                private boolean rest;

                public String getName() {
                    return name;
                }

                public String getCover() {
                    return cover;
                }

                public String getVedio() {
                    return vedio;
                }

                public boolean isRest() {
                    return rest;
                }
            }
        }
    }
}
