/*
 * Body sent by PurchaseService.save: the goods and their specification, two quantities, a remark
 * and a warehouse id.
 */
package com.lanmetor.warehouse.apis

data class PurchaseSave(
    val goodsImg: String,
    val goodsName: String,
    val goodsSpecification: String,
    val goodsSpecificationId: Int,
    val number: Int,
    val remark: String,
    val secondNumber: Int,
    val warehouseId: Int
)
