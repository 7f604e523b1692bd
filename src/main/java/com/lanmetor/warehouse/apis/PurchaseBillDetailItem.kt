package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean

import java.io.Serializable

/**
 *
 * 描述：单据明细
 */
data class PurchaseBillDetailItem(
    val billCode: String,//单据编号
    val billMoney: Double,//单据总金额
    val billTime: String,//提交时间
    val debtMoney: Double,//欠款金额
    val goodsInfo: String,//商品信息
    val id: Int,
    val staffId: Int,//员工id
    val staffName: String?,//员工姓名
    val staffPhone: String//员工手机号
) : RefreshBean(0), Serializable
