/*
 * Phone login request holding the phone number and the SMS code; setters only.
 */
package com.zq.pgapp.page.login.bean;

public class LoginRequestBean {
    private String phone;
    private String smsCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
