/*
 * Enumerates feature entries, each pairing a hard-coded Chinese title with a drawable resource id
 * for its icon.
 */
package com.lanmetor.warehouse.entity

import com.lanmetor.warehouse.R

/**
 * Declaration order fixes each entry's ordinal and the order that values() returns them in.
 */
enum class MineFeatureType(val title: String, val icon: Int) {
    PrivacyPolicy("隐私政策", R.drawable.ic_mine_privacy_policy),
    InviteFriends("邀请好友", R.drawable.ic_mine_invite_friends),
    ContactCustomerService("联系客服", R.drawable.ic_mine_contact_customer_service),
    CommonProblem("常见问题", R.drawable.ic_mine_common_problem),
    AboutUs("关于我们", R.drawable.ic_mine_about_us),
    SetUp("设置", R.drawable.ic_mine_setting),
    VersionUpdate("版本更新", R.drawable.ic_mine_update);
}
