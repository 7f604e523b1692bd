package com.lanmetor.warehouse.entity

import com.lanmetor.warehouse.R

/**
 * icon is a drawable resource ID; reordering constants changes ordinal and values() order.
 */
enum class MineFeatureType(val title: String, val icon: Int) {
    PrivacyPolicy("隐私政策", R.drawable.yinsi),
    InviteFriends("邀请好友", R.drawable.yaoqing),
    ContactCustomerService("联系客服", R.drawable.lianxi),
    CommonProblem("常见问题", R.drawable.changjian),
    AboutUs("关于我们", R.drawable.guanyu),
    SetUp("设置", R.drawable.shezhi),
    VersionUpdate("版本更新", R.drawable.banben);
}
