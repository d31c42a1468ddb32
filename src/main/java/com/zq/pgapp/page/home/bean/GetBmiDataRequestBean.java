/*
 * Holds four integer parameters for the BMI data request, each with a getter and a setter.
 */
package com.zq.pgapp.page.home.bean;

/**
 * Query values of getbmidata; an unset one stays null and is left out.
 */
public class GetBmiDataRequestBean {
    /**
     * All four are boxed Integers. A getter returns null when its value is unset, and unboxing
     * that into an int throws NullPointerException.
     */
    private Integer foundation;
    private Integer height;
    private Integer weight;
    private Integer sex;

    public Integer getFoundation() {
        return foundation;
    }

    public void setFoundation(Integer foundation) {
        this.foundation = foundation;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
