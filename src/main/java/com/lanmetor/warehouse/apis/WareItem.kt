/*
 * One warehouse row inside a Ware page, holding its ID, name, manager and keeper, with every field
 * defaulted.
 */
package com.lanmetor.warehouse.apis

import java.io.Serializable

data class WareItem(
	var manager : String = "",
	var managerPhone : String = "",
	var warehouseId : Int = 0,
	var warehouseKeeper : String = "",
	var warehouseKeeperName: String = "",
	var warehouseName : String = ""
) : Serializable
