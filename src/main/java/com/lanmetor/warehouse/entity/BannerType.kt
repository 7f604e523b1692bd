package com.lanmetor.warehouse.entity

/**
 * 广告位置
 * @property des String 描述
 * @property type Int 类型
 */
enum class BannerType(val des :String,val type :Int) {
    /**
     * type is the numeric position code: 1 home, 2 splash.
     */
    HomeBanner("首页广告",1),/*首页广告*/
    SplashBanner("开屏广告",2),/*开屏广告*/
}
