/*
 * Holds one record row from the server for a goods specification, and passes 0 to the RefreshBean
 * base constructor.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean

data class RecordItem(
    val billId: Int,
    val createTime: String,
    val firstNumber: Int,
    val goodsName: String,
    val goodsSpecification: String,
    val goodsSpecificationId: Int,
    val id: Int,
    val phone: String,
    val unit: String
): RefreshBean(0)
