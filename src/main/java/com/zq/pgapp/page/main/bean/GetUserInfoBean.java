/*
 * Holds the user-info reply: a status code and message, and a DataBean with the profile. Both
 * classes are Serializable, so the reply or just its profile can be put into an Intent or Bundle.
 */
package com.zq.pgapp.page.main.bean;

import java.io.Serializable;

public class GetUserInfoBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private String phone;
        private String imgUrl;
        private String nickName;
        //1 男, 2 女, 未填为 null
        private Integer sex;
        /**
         * Boxed like sex, so an age that is not set stays null, and unboxing it into an int would
         * throw a NullPointerException.
         */
        private Integer age;
        /**
         * The primitive measures below read as 0 or 0.0 when absent, never null.
         */
        private int height;
        private double weight;
        private double targetWeight;
        private double bmi;

        public String getPhone() {
            return phone;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }

        public int getHeight() {
            return height;
        }

        public double getWeight() {
            return weight;
        }

        public double getTargetWeight() {
            return targetWeight;
        }

        public double getBmi() {
            return bmi;
        }
    }
}
