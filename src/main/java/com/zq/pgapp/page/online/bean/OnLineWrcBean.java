/*
 * Serializable holder for two named durations, each name paired with an Integer duration through
 * plain getters and setters. The Integer fields stay null until set, so a reader must allow for a
 * missing duration.
 */
package com.zq.pgapp.page.online.bean;

import java.io.Serializable;

public class OnLineWrcBean implements Serializable {

    private String name1;
    private Integer duration1;
    private String name2;
    private Integer duration2;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public Integer getDuration1() {
        return duration1;
    }

    public void setDuration1(Integer duration1) {
        this.duration1 = duration1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public Integer getDuration2() {
        return duration2;
    }

    public void setDuration2(Integer duration2) {
        this.duration2 = duration2;
    }
}
