/*
 * Mutable request holding supplier, warehousing id, bill queries and remark.
 */
package com.lanmetor.warehouse.apis

class AddPurchaseGoods {
    var supplierId: Int? = null
    var warehousingId: Long? = null
    var purchaseBillQueries: List<PurchaseBillQuery> = ArrayList()
    var remark: String = ""
}
