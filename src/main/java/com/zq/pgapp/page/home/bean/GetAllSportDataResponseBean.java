/*
 * Sport totals reply. Each DataBean holds time labels together with duration, energy and course
 * count. The class has only getters, so its fields are filled by whatever parses the response.
 */
package com.zq.pgapp.page.home.bean;

import java.util.List;

public class GetAllSportDataResponseBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        //yyyy/MM/dd
        private String time;
        //yyyy-MM-dd
        private String startTime;
        /**
         * Unlike the two fields above, no format is noted for endTime.
         */
        private String endTime;
        private int duration;
        private double energy;
        /**
         * Primitive fields here read 0 or 0.0 when the response leaves them out.
         */
        private int courseCount;

        public String getTime() {
            return time;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getDuration() {
            return duration;
        }

        public double getEnergy() {
            return energy;
        }

        public int getCourseCount() {
            return courseCount;
        }
    }
}
