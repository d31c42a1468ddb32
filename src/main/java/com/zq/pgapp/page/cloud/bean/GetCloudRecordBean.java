/*
 * Reply to a cloud-record request: a status code and message plus a list of records. Each record
 * holds one set of numeric readings and a creation time string. Everything is reachable through
 * getters only.
 */
package com.zq.pgapp.page.cloud.bean;

import java.util.List;

public class GetCloudRecordBean {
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

    /**
     * bmi, slm, bfr, bwr, bpr, bmc and sbw are stored in hundredths.
     */
    public static class DataBean {
        /**
         * weight and bmi are doubles and the other readings are ints. Getters return the stored
         * numbers unchanged, so the caller does any scaling, for example bfr 2350 shown as 23.50.
         */
        private double weight;
        private double bmi;
        private int slm;
        private int bfr;
        private int bwr;
        private int bpr;
        /**
         * bmr, phyAge and score are not in the scaled list, so they are the integers as received.
         */
        private int bmr;
        private int bmc;
        private int sbw;
        private int phyAge;
        private int score;
        /**
         * The only 64-bit field.
         */
        private long impedance;
        /**
         * Stays a string, since this class does no date parsing.
         */
        private String createTime;

        public double getWeight() {
            return weight;
        }

        public double getBmi() {
            return bmi;
        }

        public int getSlm() {
            return slm;
        }

        public int getBfr() {
            return bfr;
        }

        public int getBwr() {
            return bwr;
        }

        public int getBpr() {
            return bpr;
        }

        public int getBmr() {
            return bmr;
        }

        public int getBmc() {
            return bmc;
        }

        public int getSbw() {
            return sbw;
        }

        public int getPhyAge() {
            return phyAge;
        }

        public int getScore() {
            return score;
        }

        public long getImpedance() {
            return impedance;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
