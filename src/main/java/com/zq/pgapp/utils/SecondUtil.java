/*
 * Formats counts of seconds, or of hundredths, as zero-padded clock strings; Locale.US keeps the
 * digits ASCII.
 */
package com.zq.pgapp.utils;

import java.util.Locale;

/**
 * 秒数转时间字符串
 */
public class SecondUtil {

    //秒 -> "HH:MM:SS"
    public static String getTimeStrBySecond(int second) {
        // For example, 3725 seconds gives 01:02:05.
        return String.format(Locale.US, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    //秒 -> "MM:SS"，分钟不进位到小时
    public static String getTimeStrBySecond2(int second) {
        // Minutes are not capped at 59, so 3725 seconds gives 62:05.
        return String.format(Locale.US, "%02d:%02d", second / 60, second % 60);
    }

    //百分之一秒 -> "MM:SS.hh"（秒表）
    public static String getTimeStrBySecond3(int hundredths) {
        int second = hundredths / 100;
        // For example, 6534 hundredths gives second 65, so the result is 01:05.34.
        return String.format(Locale.US, "%02d:%02d.%02d", second / 60, second % 60, hundredths % 100);
    }
}
