/*
 * Stand-in for the scale vendor's body-composition algorithm (com.app.sicbiaalg), written for this
 * project from its caller (CloudActivity): the inputs, in the fixed-point units CloudActivity
 * passes (sex 1 male / 0 female, age in 0.1 years, height in 0.1 cm, weight in 0.01 kg,
 * impedance in ohms).
 */
package com.app.sicbiaalg;

public class SicBiaAlgInInfJClass {
    byte sex;
    short age;
    short height;
    short weight;
    int impedance;

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public void setAge(short age) {
        this.age = age;
    }

    public void setHeight(short height) {
        this.height = height;
    }

    public void setWeight(short weight) {
        this.weight = weight;
    }

    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    @Override
    public String toString() {
        return "SicBiaAlgInInfJClass{sex=" + sex + ", age=" + age + ", height=" + height
                + ", weight=" + weight + ", impedance=" + impedance + "}";
    }
}
