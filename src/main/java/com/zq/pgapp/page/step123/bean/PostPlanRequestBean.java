/*
 * Request body holding a single int weight, set through its only setter.
 */
package com.zq.pgapp.page.step123.bean;

public class PostPlanRequestBean {
    private int weight;

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
