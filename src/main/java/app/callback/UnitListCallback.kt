/*
 * Passes a nullable list of nullable CommodityUnit entries to an implementer.
 */
package app.callback

import com.lanmetor.warehouse.entity.CommodityUnit

/**
 * 通过列表传递单位数据给到回调接受者的回调
 */
interface UnitListCallback {
    fun onUnitsChosen(units: List<CommodityUnit?>?)
}
