/*
 * Turns a count into a short display string by truncating, never rounding up. Values under 1000
 * keep up to two decimals. Larger values are divided by a thousand, a million or a billion and
 * keep one decimal. No unit letter is appended, so callers must add it. Negative and NaN input
 * fall through every range to an empty string.
 */
package com.synomex.base.utils

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.floor

object NumberFormatUtils {
    // 格式化数字，小于1000时保留两位小数，更大的数值按千、百万、十亿缩放后保留一位小数
    fun formatCount(count: Double): String {
        return when {
            // FLOOR truncates rather than rounds, so 12.349 gives "12.34". stripTrailingZeros
            // turns 5.00 into "5", and toPlainString keeps a value like 100 from printing as
            // "1E+2".
            count >= 0 && count < 1000 -> {
                // 当数字在0-999之间时，直接保留两位有效小数位，舍去四舍五入的可能
                BigDecimal(count.toString()).setScale(2, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString()
            }

            count >= 1000 && count < 1000000 -> {
                // 如果数值在1K到1M之间，直接使用舍去的方法计算K单位的数值，保留一位小数
                val kCount = (count / 1000 * 10).let { floor(it) } / 10
                BigDecimal(kCount.toString()).setScale(1, RoundingMode.FLOOR).toPlainString() + ""
            }

            count >= 1000000 && count < 1000000000 -> {
                // 如果数值在1M到1B之间，直接使用舍去的方法计算M单位的数值，保留一位小数
                val mCount = (count / 1000000 * 10).let { floor(it) } / 10
                BigDecimal(mCount.toString()).setScale(1, RoundingMode.FLOOR).toPlainString() + ""
            }

            // No upper bound, so 2.5e12 gives 2500.0 (in billions).
            count >= 1000000000 -> {
                // 如果数值大于等于1B，直接使用舍去的方法计算B单位的数值，保留一位小数
                val bCount = (count / 1000000000 * 10).let { floor(it) } / 10
                BigDecimal(bCount.toString()).setScale(1, RoundingMode.FLOOR).toPlainString() + ""
            }

            else -> ""
        }
    }

}
