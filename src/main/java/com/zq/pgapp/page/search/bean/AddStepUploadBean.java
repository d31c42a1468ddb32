/*
 * Builds the request body for saving a custom course: title, description, colour, a list of chosen
 * apparatus ids and a list of steps, each an action or a rest with a duration. The outer fields
 * have setters only, so the object is filled field by field and then sent whole.
 */
package com.zq.pgapp.page.search.bean;

import java.util.List;

/**
 * Body of both uploadcourse and updatecourse; customCourseId is set only for an update.
 */
public class AddStepUploadBean {
    private String title;
    private String briefDesc;
    private String colour;
    private List<Integer> apparatusList;
    private List<AddStepBean> actionList;
    /**
     * Integer rather than int, so it stays null when no id is set.
     */
    private Integer customCourseId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setApparatusList(List<Integer> apparatusList) {
        this.apparatusList = apparatusList;
    }

    public void setActionList(List<AddStepBean> actionList) {
        this.actionList = actionList;
    }

    public void setCustomCourseId(Integer customCourseId) {
        this.customCourseId = customCourseId;
    }

    /**
     * One entry in actionList; name, cover, rest and duration also have getters, so a step can be
     * read back for display, while actionId can only be set.
     */
    public static class AddStepBean {
        private int actionId;
        private String name;
        private String cover;
        //1 休息, 0 动作
        private int rest;
        private int duration;

        public void setActionId(int actionId) {
            this.actionId = actionId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getRest() {
            return rest;
        }

        public void setRest(int rest) {
            this.rest = rest;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
