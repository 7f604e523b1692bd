/*
 * Cost entry returned by the list, info and skip calls of CostService; a Serializable RefreshBean
 * whose costTotal and firstNumber may be null.
 */
package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean

import java.io.Serializable

data class CostResult(
    val cost: Double,
    val costTotal: Number?,
    val createTime: String,
    val firstNumber: Number?,
    val firstUnit: String,
    val goodsName: String,
    val id: Int,
    val operator: Int,
    val phone: String,
    val secondNumber: Int,
    val secondUnit: String,
    val goodsSpecification: String,
    var operatorName: String?=null
) : RefreshBean(), Serializable
