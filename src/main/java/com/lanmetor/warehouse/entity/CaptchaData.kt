/*
 * Holds captcha images, sizes, a y value and uuid; every field has a default.
 */
package com.lanmetor.warehouse.entity

data class CaptchaData(
    val cutoutImage: String = "",
    val shadeImage: String = "",
    val y: Double = 1.0,
    val imgWidth: Double = 1.0,
    val imgHeight: Double = 1.0,
    val smallImgWidth: Double = 1.0,
    val smallImgHeight: Double = 1.0,
    val uuid: String = ""
)
