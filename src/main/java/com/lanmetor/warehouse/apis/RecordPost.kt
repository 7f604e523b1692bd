/*
 * Mutable paged record query, with every field defaulting to zero or empty.
 */
package com.lanmetor.warehouse.apis

class RecordPost {

    var operator = 0
    var pageIndex = 0
    var pageSize = 0
    var warehouseId = 0
    var begin = ""
    var end = ""
    var goods = ""
}
