/*
 * Carries one set of body measurements for a save request: arm, hip, chest, lower-leg, shoulder,
 * thigh and waist sizes as doubles, plus a record time string and a unit code. Each value has a
 * plain getter and setter with no checks. Sizes never set stay at 0.0, while the unit, being a
 * boxed Integer, stays null until set.
 */
package com.zq.pgapp.page.waist.bean;

public class SaveRulerRecordRequestBean {

    private double armSize;
    private double buttocksSize;
    private double chestSize;
    private double lowerLegSize;
    private String recordTime;
    /**
     * Boxed, so getUnit can return null. Unboxing that result into an int would throw
     * NullPointerException.
     */
    private Integer unit;

    public double getArmSize() {
        return armSize;
    }

    public void setArmSize(double armSize) {
        this.armSize = armSize;
    }

    public double getButtocksSize() {
        return buttocksSize;
    }

    public void setButtocksSize(double buttocksSize) {
        this.buttocksSize = buttocksSize;
    }

    public double getChestSize() {
        return chestSize;
    }

    public void setChestSize(double chestSize) {
        this.chestSize = chestSize;
    }

    public double getLowerLegSize() {
        return lowerLegSize;
    }

    public void setLowerLegSize(double lowerLegSize) {
        this.lowerLegSize = lowerLegSize;
    }

    public double getShoulderSize() {
        return shoulderSize;
    }

    public void setShoulderSize(double shoulderSize) {
        this.shoulderSize = shoulderSize;
    }

    public double getThighSize() {
        return thighSize;
    }

    public void setThighSize(double thighSize) {
        this.thighSize = thighSize;
    }

    public double getWaistSize() {
        return waistSize;
    }

    public void setWaistSize(double waistSize) {
        this.waistSize = waistSize;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    /**
     * These three fields are declared after their accessors, which Java allows. They behave like
     * the fields at the top of the class.
     */
    private double shoulderSize;
    private double thighSize;
    private double waistSize;
}
