/*
 * Formats money with the pattern 0.00, so 3.456 becomes 3.46 and 5 becomes 5.00.
 */
package com.pririvel.library.utils;

import java.text.DecimalFormat;

/**
 * 字符串格式化
 */
public class StringFormatUtils {

    /**
     * 金额: 保留两位小数
     */
    public static String getMoneyFormatStr(double money) {
        return new DecimalFormat("0.00").format(money);
    }
}
