package com.lanmetor.warehouse.apis

import java.io.Serializable

// 数据类定义
data class Ware(
	var list: List<WareItem> = mutableListOf(),
	var pageNum: Int = 1,
	var pageSize: Int = 10,
	var pages: Int = 1,
	var status: Int = 0,
	var total: Int = 0
) : Serializable
