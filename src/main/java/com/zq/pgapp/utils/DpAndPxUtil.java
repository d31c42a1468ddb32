/*
 * Converts dp to pixels by screen density; the added 0.5 makes the int cast round, so 10 dp at
 * density 2.75 gives 28 px.
 */
package com.zq.pgapp.utils;

import android.content.Context;

/**
 * dp 与 px 转换
 */
public class DpAndPxUtil {

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
