/*
 * Formats and converts date strings in fixed patterns with Locale.US.
 */
package com.zq.pgapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式工具（服务器时间为 "yyyy-MM-dd HH:mm:ss"）
 */
public class DataUtil {

    private static String format(String pattern, Date date) {
        // A new SimpleDateFormat on each call, since instances are not thread-safe; Locale.US
        // keeps ASCII digits on every device.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    //服务器时间 "yyyy-MM-dd HH:mm:ss" -> "yyyy-MM-dd HH:mm"，无法解析时原样返回
    public static String Changeformat(String time) {
        try {
            // Input that does not parse comes back unchanged; lenient parsing accepts out-of-range
            // fields by rolling them over.
            return format("yyyy-MM-dd HH:mm", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    //"yyyy/M/d" 或 "yyyy-M-d" -> 请求用的 "yyyy-MM-dd"
    public static String Changeformat2(String time) {
        try {
            // Slashes become dashes before parsing, and single-digit month 5 and day 3 come out as
            // "05" and "03".
            return format("yyyy-MM-dd", new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(time.replace('/', '-')));
        } catch (ParseException e) {
            return time;
        }
    }

    //三天后的日期
    public static String getThreeDatsLater() {
        Calendar calendar = Calendar.getInstance();
        // add rolls over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, 3);
        return format("yyyy-MM-dd", calendar.getTime());
    }

    //今天，显示用
    public static String getToday() {
        return format("yyyy/MM/dd", new Date());
    }

    //今天，与计划日期比较用
    public static String getTodayStr() {
        return format("yyyy-MM-dd", new Date());
    }

    //当前时间，与服务器时间同格式
    public static String getTodayStr2() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    //秒 -> "m分s秒"
    public static String transFormToMinuteAndSecond(int second) {
        // For example, 125 becomes "2分5秒"; negative input gives negative parts.
        return second / 60 + "分" + second % 60 + "秒";
    }
}
