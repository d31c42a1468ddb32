/*
 * Response holding a status code, a message and one set of totals: energy, course count and
 * duration.
 */
package com.zq.pgapp.page.my.bean;

public class GetStatisticsResponseBean {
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
        /**
         * energy is a double while courseCount and duration are ints, so those two arrive as whole
         * numbers.
         */
        private double energy;
        private int courseCount;
        private int duration;

        public double getEnergy() {
            return energy;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public int getDuration() {
            return duration;
        }
    }
}
