/*
 * Stand-in for the scale vendor's body-composition algorithm (com.app.sicbiaalg), written for this
 * project from its caller (CloudActivity): the results. Percentages and masses are in hundredths
 * (BFR, BWR, BPR in 0.01 %, SLM, BMC, SBW in 0.01 kg, BMI in 0.01), BMR in kcal, VFR a rating.
 * Levels: 4 low, 5 standard, 6 high, 7 very high (VFR: 5 standard, 6 alert, 7 high, 8 danger).
 * BodyType 1..9 = 3 x fat class (low, standard, high) + muscle class (low, standard, high) + 1.
 * ErrFlag 0 is success; 2..9 an input below/above its range (age, height, weight, impedance),
 * 10 proportions out of range, 11 bad input.
 */
package com.app.sicbiaalg;

public class SicBiaAlgOutInfJClass {
    short bfr, bmc, bmi, bmr, bpr, bwr, sbw, slm, vfr;
    byte phyAge, score, bfrL, bmiL, slmL, vfrL, bodyType, errFlag;

    public short getBFR() {
        return bfr;
    }

    public short getBMC() {
        return bmc;
    }

    public short getBMI() {
        return bmi;
    }

    public short getBMR() {
        return bmr;
    }

    public short getBPR() {
        return bpr;
    }

    public short getBWR() {
        return bwr;
    }

    public short getSBW() {
        return sbw;
    }

    public short getSLM() {
        return slm;
    }

    public short getVFR() {
        return vfr;
    }

    public byte getPhyAge() {
        return phyAge;
    }

    public byte getSCORE() {
        return score;
    }

    public byte getBfr_l() {
        return bfrL;
    }

    public byte getBmi_l() {
        return bmiL;
    }

    public byte getSlm_l() {
        return slmL;
    }

    public byte getVfr_l() {
        return vfrL;
    }

    public byte getBodyType() {
        return bodyType;
    }

    public byte getErrFlag() {
        return errFlag;
    }

    @Override
    public String toString() {
        return "SicBiaAlgOutInfJClass{errFlag=" + errFlag + ", bmi=" + bmi + ", bfr=" + bfr + ", slm=" + slm
                + ", bwr=" + bwr + ", bpr=" + bpr + ", bmc=" + bmc + ", bmr=" + bmr + ", vfr=" + vfr
                + ", sbw=" + sbw + ", phyAge=" + phyAge + ", score=" + score + ", bodyType=" + bodyType + "}";
    }
}
