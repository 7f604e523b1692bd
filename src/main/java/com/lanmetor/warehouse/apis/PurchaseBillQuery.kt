package com.lanmetor.warehouse.apis

/**
 *
 * 描述：批量添加商品查询的商品
 */
data class PurchaseBillQuery(
    val goodsId: Long?,              //商品id
    val goodsImage: List<String>,    //商品图片
    val goodsName: String?,          //商品名称
    val goodsSpecificationId: Int?,  //规格id
    val number: Int?,                 //商品数量
    val price: Double?,              //商品价格
    val specification: String?       //规格
)
