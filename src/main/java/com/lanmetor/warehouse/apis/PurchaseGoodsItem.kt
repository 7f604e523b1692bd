/*
 * One supplier's money total under an index; Serializable so Java serialization can carry it.
 */
package com.lanmetor.warehouse.apis

import java.io.Serializable

data class PurchaseGoodsItem(
        val index: String,
        val supplierId: Int,
        val supplierMoney: Double,
        val supplierName: String
) : Serializable
