package com.zq.pgapp.page.online.bean;

import java.io.Serializable;

/**
 * One training or rest step of a phone timer; the list is handed on in a Bundle.
 */
public class SingleBean implements Serializable {
    private String name;
    private int duration;
    private boolean rest;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isRest() {
        return rest;
    }

    public void setRest(boolean rest) {
        this.rest = rest;
    }
}
