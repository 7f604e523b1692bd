/*
 * Requests recent goods for a warehouse, with goodsName always set to empty.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.PurchaseGoodsDto
suspend fun recentList(
    repository: SidebarRepository,
    warehouseId: Long?
): BaseBean<List<PurchaseGoodsDto>> {
    val map = mutableMapOf<String, Any?>()
    map["goodsName"] = ""
    // A null warehouseId stays in the map as a null value.
    map["warehouseId"] = warehouseId
    return repository.sidebarService.recentList(
        repository.toRequestBody(purchaseData = map)
    )
}
