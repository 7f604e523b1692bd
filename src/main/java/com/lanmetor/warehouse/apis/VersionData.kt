/*
 * A version entry with ID, name, optional price, des and extra, and a mutable giveNumber that
 * starts at 0.
 */
package com.lanmetor.warehouse.apis

data class VersionData(
	val id: Int,
	val name: String,
	val price: Double?,
	val des: String?,
	val extra: String?,
	var giveNumber: Int? = 0, // 赠送数量
)
