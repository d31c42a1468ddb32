/*
 * One day of a plan: its date, the course entries scheduled that day, and a selected flag. DayBean
 * and its nested ListBean and CourseBean all implement Serializable. This lets a List<DayBean>
 * travel in an Intent extra, as PlanDetailActivity reads it. Any field whose type is not
 * serializable would make that serialization fail.
 */
package com.zq.pgapp.page.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One day of the plan. ListBean is filled by fastjson, which needs the setters.
 */
public class DayBean implements Serializable {
    /**
     * The date is kept as a plain string; no format is enforced here.
     */
    private String date;
    /**
     * Null until set, so an unset day has no list rather than an empty one.
     */
    private List<ListBean> listBeans;
    /**
     * False by default; it is kept on the object and not derived from the other fields.
     */
    private boolean selected;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * One scheduled course entry, linking a course id to its plan and a week label.
     */
    public static class ListBean implements Serializable {
        //1 已完成
        private int status;
        private int courseId;
        private int planId;
        private String week;
        /**
         * Display details of the course; null when not set.
         */
        private CourseBean course;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getPlanId() {
            return planId;
        }

        public void setPlanId(int planId) {
            this.planId = planId;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        /**
         * Display fields of a course: duration is an int while energy is a double, so energy can
         * hold fractional values.
         */
        public static class CourseBean implements Serializable {
            private String imgUrl;
            private String title;
            private String difficultyTag;
            private int duration;
            private double energy;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDifficultyTag() {
                return difficultyTag;
            }

            public void setDifficultyTag(String difficultyTag) {
                this.difficultyTag = difficultyTag;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public double getEnergy() {
                return energy;
            }

            public void setEnergy(double energy) {
                this.energy = energy;
            }
        }
    }
}
