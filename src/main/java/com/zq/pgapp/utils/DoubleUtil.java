/*
 * Does arithmetic on doubles through BigDecimal.valueOf, which starts from each double's printed
 * decimal form, so mul(0.1, 3) gives 0.3 instead of the 0.30000000000000004 that plain double
 * multiplication gives.
 */
package com.zq.pgapp.utils;

import java.math.BigDecimal;

/**
 * double 精确运算（BigDecimal，四舍五入）
 */
public class DoubleUtil {
    //除法未给出位数时保留的小数位
    private static final int DEF_DIV_SCALE = 10;

    public static Double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    //保留 scale 位小数
    public static double div(double v1, double v2, int scale) {
        // Rounds half up at the given scale, so div(2, 3, 2) is 0.67 and the one-argument div
        // keeps 10 places. A v2 of zero makes BigDecimal throw ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //保留两位小数
    public static double save2(double v) {
        return BigDecimal.valueOf(v).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
