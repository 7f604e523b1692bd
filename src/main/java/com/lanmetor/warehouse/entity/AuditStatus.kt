package com.lanmetor.warehouse.entity

/**
 * type holds the numeric audit code: 0 pending, 1 approved, 2 failed.
 */
enum class AuditStatus(val type:Int) {
    PendingReview(0),/*待审核*/
    Approved(1),/*审核通过*/
    TheReviewFailed(2)/*审核失败*/
}
