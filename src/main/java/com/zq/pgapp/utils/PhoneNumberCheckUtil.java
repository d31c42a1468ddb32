/*
 * Checks phone and email strings with whole-string regex matches; a null argument throws
 * NullPointerException.
 */
package com.zq.pgapp.utils;

/**
 * 手机号、邮箱格式校验
 */
public class PhoneNumberCheckUtil {

    //大陆手机号：1 开头，第二位 3-9，共 11 位
    public static boolean isMobileNo(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmailNo(String email) {
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
