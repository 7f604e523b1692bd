package util

/** This many dp in pixels, as [dp] computes it; the call form AddWareActivity and others import. */
fun dp2px(value: Int): Int = value.dp
