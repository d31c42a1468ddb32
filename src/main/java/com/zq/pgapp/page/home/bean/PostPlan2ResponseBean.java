/*
 * Reply to plan creation summarizing the plan: the days it lasts, its course count and a
 * difficulty label.
 */
package com.zq.pgapp.page.home.bean;

public class PostPlan2ResponseBean {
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
        private int sustainedDays;
        private int courseCount;
        /**
         * Difficulty arrives as a string label, not a number.
         */
        private String difficulty;

        public int getSustainedDays() {
            return sustainedDays;
        }

        public int getCourseCount() {
            return courseCount;
        }

        public String getDifficulty() {
            return difficulty;
        }
    }
}
