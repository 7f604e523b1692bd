package util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Null and zero give "0"; any other number gives two decimals, rounded up, as
 * CommonUtils.formatNumber does.
 */
fun Number?.formatNumber(): String {
    val value = this?.toDouble() ?: 0.0
    if (value == 0.0) return "0"
    return BigDecimal(value.toString()).setScale(2, RoundingMode.UP).toString()
}

/**
 * Null and zero give "0.00"; any other number gives two decimals, rounded up, as
 * CommonUtils.formatTwoDecimals does.
 */
fun Number?.formatTwoDecimals(): String {
    val value = this?.toDouble() ?: 0.0
    if (value == 0.0) return "0.00"
    return BigDecimal(value.toString()).setScale(2, RoundingMode.UP).toString()
}
