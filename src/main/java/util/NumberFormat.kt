package util

import app.widget.CommonUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * As CommonUtils.formatNumber: null and zero give "0", a whole number no decimals, any other
 * number two decimals, rounded up.
 */
fun Number?.formatNumber(): String = CommonUtils.formatNumber(this)

/**
 * Null and zero give "0.00"; any other number gives two decimals, rounded up, as
 * CommonUtils.formatTwoDecimals does.
 */
fun Number?.formatTwoDecimals(): String {
    val value = this?.toDouble() ?: 0.0
    if (value == 0.0) return "0.00"
    return BigDecimal(value.toString()).setScale(2, RoundingMode.UP).toString()
}
