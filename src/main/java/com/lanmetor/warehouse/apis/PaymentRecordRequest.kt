/*
 * Mutable payment-record query filter whose paging starts at page 1 with 15 rows.
 */
package com.lanmetor.warehouse.apis

class PaymentRecordRequest(
    var channel: Int? = null,
    var startTime:String? = "",
    var endTime:String? = "",
    var supplierId:Int? = null,
) {
    var enterpriseId:Int = 0

    var pageNum:Int = 1
    var pageSize:Int = 15
}
