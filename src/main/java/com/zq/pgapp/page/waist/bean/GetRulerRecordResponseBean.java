/*
 * Response carrying a list of body-measurement records, each with a time string, a unit code and
 * seven sizes. The outer class is not Serializable, but DataBean is, so a single record can be
 * serialized without its envelope.
 */
package com.zq.pgapp.page.waist.bean;

import java.io.Serializable;
import java.util.List;

/**
 * data may be null when absent; callers should check it before iterating.
 */
public class GetRulerRecordResponseBean {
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
     * Serializable on its own, so one record can be written with Java serialization without the
     * response around it.
     */
    public static class DataBean implements Serializable {
        private String recordTime;
        //1 cm, 2 inch
        private int unit;
        /**
         * Every size is stored in the unit given by unit; nothing here converts between
         * centimetres and inches.
         */
        private double shoulderSize;
        private double armSize;
        private double chestSize;
        private double waistSize;
        private double buttocksSize;
        private double thighSize;
        private double lowerLegSize;

        public String getRecordTime() {
            return recordTime;
        }

        public int getUnit() {
            return unit;
        }

        public double getShoulderSize() {
            return shoulderSize;
        }

        public double getArmSize() {
            return armSize;
        }

        public double getChestSize() {
            return chestSize;
        }

        public double getWaistSize() {
            return waistSize;
        }

        public double getButtocksSize() {
            return buttocksSize;
        }

        public double getThighSize() {
            return thighSize;
        }

        public double getLowerLegSize() {
            return lowerLegSize;
        }
    }
}
