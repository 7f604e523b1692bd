/*
 * Sends goodsName and warehouseId as one map body; a null goodsName becomes an empty string.
 */
package app.warehouse.repository

suspend fun SidebarRepository.commodityList(
    goodsName: String?,
    warehouseId: Long?
) = sidebarService.commodityList(
    mapOf(
        Pair("goodsName", goodsName ?: ""),
        Pair("warehouseId", warehouseId)
    )
        .toRequestBody()
)
