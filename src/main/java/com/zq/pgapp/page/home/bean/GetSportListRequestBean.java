/*
 * Time range for the sport list request; write-only, with both bounds null until set.
 */
package com.zq.pgapp.page.home.bean;

public class GetSportListRequestBean {
    private String startTime;
    private String endTime;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
