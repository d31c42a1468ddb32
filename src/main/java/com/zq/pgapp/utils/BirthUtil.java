/*
 * Works out completed years of age from a birthday string and returns the result as a string.
 */
package com.zq.pgapp.utils;

import java.util.Calendar;

/**
 * 生日 -> 周岁
 */
public class BirthUtil {

    //生日如 "1990-5-3日" 或 "1990年5月3日"（年月日之间任意非数字分隔），返回周岁
    public static String BirthdayToAge(String birthday) {
        // Splits on runs of non-digits, so "1990年5月3日" gives 1990, 5 and 3. Fewer than three
        // numbers throws ArrayIndexOutOfBoundsException, and a leading non-digit yields an empty
        // first part that makes parseInt throw.
        String[] ymd = birthday.split("\\D+");
        int year = Integer.parseInt(ymd[0]);
        int month = Integer.parseInt(ymd[1]);
        int day = Integer.parseInt(ymd[2]);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        // Calendar.MONTH is zero-based, so adding 1 lines it up with the parsed month.
        int nowMonth = now.get(Calendar.MONTH) + 1;
        //今年生日还没到
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            // For a birthday in month 5 on day 3, checked on day 2 of month 5, the year difference
            // is reduced by one.
            age--;
        }
        return String.valueOf(age);
    }
}
