/*
 * Rejects taps that come less than a second after the previous one.
 */
package com.zq.pgapp.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class ButtonFastClickUtil {
    private static final long MIN_DELAY_TIME = 1000;
    /**
     * Starting one interval in the past makes the first tap pass, since elapsedRealtime is never
     * negative.
     */
    private static long lastClickTime = -MIN_DELAY_TIME;

    //距上次点击不到 1 秒返回 true（本次点击应忽略）
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The state is static, so a tap on any button counts against taps on all the others.
        boolean fast = now - lastClickTime < MIN_DELAY_TIME;
        // Updated even for rejected taps: taps every 500 ms after the first are all rejected,
        // because each one resets the window.
        lastClickTime = now;
        return fast;
    }
}
