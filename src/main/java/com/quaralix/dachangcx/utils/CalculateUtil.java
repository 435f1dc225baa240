/*
 * Adds and subtracts doubles through BigDecimal values built from Double.toString, so 0.1 + 0.2
 * returns 0.3 instead of 0.30000000000000004; the result is still a double.
 */
package com.quaralix.dachangcx.utils;

import java.math.BigDecimal;

/**
 * 金额计算（避免 double 精度问题）
 */
public class CalculateUtil {

    private CalculateUtil() {
    }

    /**
     * 加法
     */
    public static double doubleAdd(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 减法
     */
    public static double doubleSubtract(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
