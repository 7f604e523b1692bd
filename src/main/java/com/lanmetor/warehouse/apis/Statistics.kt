package com.lanmetor.warehouse.apis

class Statistics {
    var pageNum = 0//页数
    var pageSize = 15//数目
    var startDate = ""//开始时间
    var endDate = ""//结束时间
    var portalType: Int? = null//开单类型
    var shopId: Int? = null//门店id
    var staffId: Int? = null//员工id
    var orderType: Int? = null//销售订单分类
    /**
     * Unlike the other filters, this defaults to 2 rather than null.
     */
    var type: Int? = 2
}
