/*
 * Login request carrying account ids, profile data (city, image, nickname, sex), a phone number
 * and an SMS code; setters only.
 */
package com.zq.pgapp.page.login.bean;

public class WxLoginRequestBean {
    private String unionId;
    private String city;
    private String imgUrl;
    private String nickName;
    /**
     * The only numeric field, boxed so it stays null when unset.
     */
    private Integer sex;
    private String openId;
    private String phone;
    private String smsCode;

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
