/*
 * Request body for the cost list, always asking for pages of 15.
 */
package com.lanmetor.warehouse.apis

class CostRequest {
    var pageNum :Int = 0
    val pageSize:Int = 15
    var type:Int = 0
    var operator:Int? = 0
    var warehouseId:Int? = 0
    var startTime:String = ""
    var endTime:String = ""
}
