/*
 * Pairs each user prompt message with an integer code from 0 to 5.
 */
package com.lanmetor.warehouse.entity

enum class HintType(val des:String,val type:Int) {
    UnLogin("您还没有登录，请先登录",0),
    NoneEnterprise("您还没有企业",1),
    EnterpriseReview("企业审核中，请通过后再试",2),
    EnterpriseReviewFailed("企业审核未通过，请重新申请",3),
    VipExpired("请您开通会员",4),
    None("不做处理",5),
}
