/*
 * One goods line of a purchase bill, tied to it by billId.
 */
package com.lanmetor.warehouse.apis

/**
 * Quantity and money fields are nullable Number, so readers must handle null and any numeric type.
 */
data class PurchaseDetail(
        val billId: Int,
        val goodsImg: String,
        val goodsName: String?,
        val goodsSpecification: String,
        val goodsSpecificationId: Int,
        val id: Int,
        val intoWareNumber: Number?,
        val number: Number?,
        val price: Number?,
        val secondNumber: Int,
        val subtotal: Number?,
        val specification: String?
)
