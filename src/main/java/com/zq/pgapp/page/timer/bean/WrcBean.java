/*
 * Holds one named duration used as a row by both WRC adapters. It implements Serializable, so it
 * can be written with Java serialization. name2 is stored alongside name but neither adapter reads
 * it.
 */
package com.zq.pgapp.page.timer.bean;

import java.io.Serializable;

public class WrcBean implements Serializable {
    private String name;
    private String name2;
    /**
     * The adapters pass this straight to SecondUtil.getTimeStrBySecond2; the field defaults to 0
     * when never set.
     */
    private int duration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
