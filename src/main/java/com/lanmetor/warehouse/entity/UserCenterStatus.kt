/*
 * Lists the user account states: not logged in, not a merchant, employee, VIP, VIP expired, or no
 * permission.
 */
package com.lanmetor.warehouse.entity

enum class UserCenterStatus {
    //未登录
    UnLogin,
    NotMerchant,
    IsEmployee,
    IsVip,
    //VIP到期
    VipExpired,
    //账户无权限
    NonePermission
}
