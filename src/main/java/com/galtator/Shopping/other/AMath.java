package com.galtator.Shopping.other;

import java.math.RoundingMode;

/**
 * Points to money: 100 points are worth 1 yuan.
 */
public class AMath {

    /** 积分兑换比例：100 积分 = 1 元 */
    private static final java.math.BigDecimal RATE = new java.math.BigDecimal(100);

    /**
     * The money value of the given points, with two decimals, e.g. 1234 → "12.34". Null counts
     * as 0.
     */
    public static String BigDecimal(Number points) {
        java.math.BigDecimal value = new java.math.BigDecimal(points == null ? "0" : points.toString());
        return value.divide(RATE, 2, RoundingMode.DOWN).toPlainString();
    }
}
