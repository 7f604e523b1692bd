package com.lanmetor.warehouse.apis

import com.lanmetor.warehouse.entity.RefreshBean

/**
 * billMoney is a String. billMoney, phone and staffName may be null, and every Bill passes 0 to
 * RefreshBean.
 */
data class Bill(
    val billCode: String,//单号
    val billId: Int,//账单id
    val billMoney: String?,
    val billStatus: Int,//账曲状态
    val billStatusStr: String,//账单状态
    val billTime: String,//账单时间
    val payStatus: String,//支付闭状态
    val payStatusStr: String,//支付状态
    val phone: String?,
    val purchaseDetailList: List<PurchaseDetail>,
    val purchaseDetailStr: String,
    val remark: String,//备注
    val specificationInfo: String,//商品规格
    val staffId: Int,//员工id
    val staffName: String?,//员工
    val supplierName: String,//供货者名称
    val warehouseName: String//仓库名称
): RefreshBean(0), java.io.Serializable
