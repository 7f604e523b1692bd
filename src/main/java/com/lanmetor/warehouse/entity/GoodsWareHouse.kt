package com.lanmetor.warehouse.entity

/**
 * 货物所在的仓库
 * **/
data class GoodsWareHouse(val id:Long?,val warehouseName:String?)
