/*
 * Carries one scale reading as a request body. The caller fills it through setters, and
 * CloudModel.saveCloudRecord passes it to the service's savecloudrecord call. It has no getters.
 */
package com.zq.pgapp.page.cloud.bean;

/**
 * Field types follow the body-composition values of the scale's algorithm.
 */
public class SaveCloudRecordRequestBean {
    /**
     * A short holds -32768 to 32767, so a caller with a wider int must cast it in, and larger
     * values wrap.
     */
    private short bfr;
    private short bmc;
    private double bmi;
    private short bmr;
    private short bpr;
    private short bwr;
    /**
     * A byte holds -128 to 127, so a computed value above 127 must be cast in and wraps: 130
     * becomes -126. score has the same range.
     */
    private byte phyAge;
    private short sbw;
    private byte score;
    private short slm;
    private short vfr;
    private double weight;
    private double weightB;
    private long impedance;

    public void setBfr(short bfr) {
        this.bfr = bfr;
    }

    public void setBmc(short bmc) {
        this.bmc = bmc;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public void setBmr(short bmr) {
        this.bmr = bmr;
    }

    public void setBpr(short bpr) {
        this.bpr = bpr;
    }

    public void setBwr(short bwr) {
        this.bwr = bwr;
    }

    public void setPhyAge(byte phyAge) {
        this.phyAge = phyAge;
    }

    public void setSbw(short sbw) {
        this.sbw = sbw;
    }

    public void setScore(byte score) {
        this.score = score;
    }

    public void setSlm(short slm) {
        this.slm = slm;
    }

    public void setVfr(short vfr) {
        this.vfr = vfr;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWeightB(double weightB) {
        this.weightB = weightB;
    }

    public void setImpedance(long impedance) {
        this.impedance = impedance;
    }
}
