/*
 * Mutable set of filter and paging fields, starting at page 1 with 15 rows per page.
 */
package com.lanmetor.warehouse.apis

/**
 *
 * 描述：采购记录
 */
class PurchaseBillRecord {
    var enterpriseId: Int? = null//企业id

    var id: Int = 0
    var staffId: Int? = null//员工id
    var startTime: String = ""//开始时间
    var endTime: String = "" //结束时间
    var pageNum: Int = 1
    var pageSize: Int = 15
}
