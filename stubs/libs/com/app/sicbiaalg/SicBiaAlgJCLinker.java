/*
 * Stand-in for the scale vendor's body-composition algorithm (com.app.sicbiaalg), written for this
 * project from its caller (CloudActivity). The vendor's algorithm is a device SDK and is not
 * rebuilt; this one uses published formulas:
 * fat-free mass from a standing foot-to-foot impedance scale (Nutrition Journal 2015, Taiwanese
 * adults, PMC4489024): FFM = 13.055 + 0.204 W + 0.394 H^2/Z - 0.136 age + 8.125 sex
 * (W kg, H cm, Z ohm, sex 1 male / 0 female);
 * body water = 73.2 % of FFM, bone mineral = 5 % of FFM, protein = the rest of FFM,
 * muscle (soft lean mass) = FFM - bone mineral; BMR (Katch-McArdle) = 370 + 21.6 FFM;
 * standard weight = BMI 22 at the user's height; BMI levels by the Chinese cut-offs 18.5 / 24 / 28.
 * Visceral fat rating, body age and score are simple derived estimates (see below).
 */
package com.app.sicbiaalg;

public class SicBiaAlgJCLinker {

    public static SicBiaAlgOutInfJClass SicBiaAlgJCLink(SicBiaAlgInInfJClass in) {
        SicBiaAlgOutInfJClass out = new SicBiaAlgOutInfJClass();
        double age = in.age / 10.0;
        double height = in.height / 10.0;
        double weight = in.weight / 100.0;
        double r = in.impedance;
        boolean male = in.sex == 1;
        if (in.sex != 0 && in.sex != 1) {
            out.errFlag = 11;
        } else if (age < 10 || age > 99) {
            out.errFlag = (byte) (age < 10 ? 2 : 3);
        } else if (height < 90 || height > 220) {
            out.errFlag = (byte) (height < 90 ? 4 : 5);
        } else if (weight < 10 || weight > 200) {
            out.errFlag = (byte) (weight < 10 ? 6 : 7);
        } else if (r < 200 || r > 1500) {
            out.errFlag = (byte) (r < 200 ? 8 : 9);
        }
        if (out.errFlag != 0) {
            return out;
        }
        double h2 = height * height / 10000;
        double bmi = weight / h2;
        double ffm = 13.055 + 0.204 * weight + 0.394 * height * height / r - 0.136 * age + 8.125 * in.sex;
        if (ffm <= 0 || ffm >= weight || bmi < 10 || bmi > 50) {
            out.errFlag = 10;
            return out;
        }
        double bfr = (weight - ffm) / weight * 100;
        double water = 0.732 * ffm;
        double bone = 0.05 * ffm;
        double protein = ffm - water - bone;
        double slm = ffm - bone;
        double sbw = 22 * h2;
        // 标准体脂率范围：男 10-20%，女 20-30%
        double fatLow = male ? 10 : 20;
        double fatHigh = fatLow + 10;
        double fatMid = fatLow + 5;
        // 标准肌肉量：标准体重、标准体脂中值下的去脂体重减去骨量
        double slmStandard = sbw * (1 - fatMid / 100) * 0.95;
        // 内脏脂肪等级：超出标准下限的体脂每 2% 加 1，20 岁后每 10 岁加 1
        double vfr = Math.max(1, Math.min(59, 1 + Math.max(0, bfr - fatLow) / 2 + Math.max(0, age - 20) / 10));

        out.bmi = (short) Math.round(bmi * 100);
        out.bfr = (short) Math.round(bfr * 100);
        out.bwr = (short) Math.round(water / weight * 10000);
        out.bpr = (short) Math.round(protein / weight * 10000);
        out.bmc = (short) Math.round(bone * 100);
        out.slm = (short) Math.round(slm * 100);
        out.sbw = (short) Math.round(sbw * 100);
        out.bmr = (short) Math.round(370 + 21.6 * ffm);
        out.vfr = (short) Math.round(vfr);

        out.bmiL = (byte) (bmi < 18.5 ? 4 : bmi < 24 ? 5 : bmi < 28 ? 6 : 7);
        out.bfrL = (byte) (bfr < fatLow ? 4 : bfr <= fatHigh ? 5 : bfr <= fatHigh + 5 ? 6 : 7);
        out.slmL = (byte) (slm < 0.9 * slmStandard ? 4 : slm <= 1.1 * slmStandard ? 5 : 6);
        out.vfrL = (byte) (out.vfr <= 9 ? 5 : out.vfr <= 14 ? 6 : out.vfr <= 19 ? 7 : 8);
        int fatClass = Math.min(out.bfrL, 6) - 4;
        int muscleClass = out.slmL - 4;
        out.bodyType = (byte) (3 * fatClass + muscleClass + 1);
        // 身体年龄：体脂率每高于标准中值 2%，年龄加 1 岁，最多相差 10 岁
        out.phyAge = (byte) Math.round(age + Math.max(-10, Math.min(10, (bfr - fatMid) / 2)));
        // 得分：从 100 分起，BMI 偏离 22 每 1 扣 2 分，体脂率偏离标准中值每 1% 扣 1 分，最低 50 分
        out.score = (byte) Math.round(Math.max(50, Math.min(100, 100 - 2 * Math.abs(bmi - 22) - Math.abs(bfr - fatMid))));
        return out;
    }
}
