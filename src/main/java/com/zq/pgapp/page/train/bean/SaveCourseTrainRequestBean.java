/*
 * Request body for saving a course training: it has setters and no getters, so it is only written
 * before being sent. Any field whose setter is not called stays 0.
 */
package com.zq.pgapp.page.train.bean;

public class SaveCourseTrainRequestBean {
    private int courseId;
    private int duration;
    private int restDuration;

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRestDuration(int restDuration) {
        this.restDuration = restDuration;
    }
}
