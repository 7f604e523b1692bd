/*
 * Pairs each integer share type code with its bill display label.
 */
package com.lanmetor.warehouse.entity

enum class ShareType(val type: Int, val des: String) {
    PurchaseBill(1, "采购账单"),
    ShopBill(2, "销售账单"),
    ;
}
