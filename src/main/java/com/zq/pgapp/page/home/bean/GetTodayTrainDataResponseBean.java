/*
 * Training totals: overall duration and energy alongside today's duration and energy.
 */
package com.zq.pgapp.page.home.bean;

public class GetTodayTrainDataResponseBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int duration;
        private double energy;
        /**
         * The today values are separate fields; none of the four is derived from another here.
         */
        private int todayDuration;
        private double todayEnergy;

        public int getDuration() {
            return duration;
        }

        public double getEnergy() {
            return energy;
        }

        public int getTodayDuration() {
            return todayDuration;
        }

        public double getTodayEnergy() {
            return todayEnergy;
        }
    }
}
