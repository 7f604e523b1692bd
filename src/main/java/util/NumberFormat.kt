package util

import app.widget.CommonUtils

/**
 * As CommonUtils.formatNumber: null and zero give "0", a whole number no decimals, any other
 * number two decimals, rounded up.
 */
fun Number?.formatNumber(): String = CommonUtils.formatNumber(this)

/**
 * As CommonUtils.formatTwoDecimals: null and zero give "0.00", any other number two decimals,
 * rounded up.
 */
fun Number?.formatTwoDecimals(): String = CommonUtils.formatTwoDecimals(this)
