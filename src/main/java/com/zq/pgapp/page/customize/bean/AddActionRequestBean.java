/*
 * Request body for a new custom action: energy, name and a rest flag, with setters and no getters.
 */
package com.zq.pgapp.page.customize.bean;

public class AddActionRequestBean {
    private int energy;
    private String name;
    private boolean rest;

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRest(boolean rest) {
        this.rest = rest;
    }
}
