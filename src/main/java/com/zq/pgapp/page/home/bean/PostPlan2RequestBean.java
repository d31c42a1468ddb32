/*
 * Request body for creating a plan, with nine values set one at a time and no getters. Every field
 * starts as null.
 */
package com.zq.pgapp.page.home.bean;

import java.util.List;

/**
 * Filled step by step by the plan wizard; an unset value stays null.
 */
public class PostPlan2RequestBean {
    private Integer target;
    /**
     * A list of ids; null and an empty list are different values here.
     */
    private List<Integer> apparatusId;
    private Integer foundation;
    private Integer sex;
    /**
     * A plain string; no format is enforced here.
     */
    private String birthday;
    private Integer weight;
    private Integer height;
    /**
     * Kept apart from weight, and no relation between the two is checked here.
     */
    private Integer targetWeight;
    private Integer sportsDuration;

    public void setTarget(Integer target) {
        this.target = target;
    }

    public void setApparatusId(List<Integer> apparatusId) {
        this.apparatusId = apparatusId;
    }

    public void setFoundation(Integer foundation) {
        this.foundation = foundation;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setTargetWeight(Integer targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setSportsDuration(Integer sportsDuration) {
        this.sportsDuration = sportsDuration;
    }
}
