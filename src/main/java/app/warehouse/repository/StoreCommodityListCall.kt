/*
 * Searches store commodities by name within one warehouse, posting a goodsName/warehouseId map
 * through the sidebar service.
 */
package app.warehouse.repository

import androidx.collection.arrayMapOf
import com.lanmetor.warehouse.entity.StoreCommodityChooseBean

/**
 * 商品搜索
 */
class StoreCommodityListCall(
    private val repository: SidebarRepository,
    private val goodsName: String?,
    private val warehouseId: Long?,
) {
    suspend operator fun invoke(): BaseBean<List<StoreCommodityChooseBean>> {
        // A null goodsName is sent as an empty string, while a null warehouseId stays null in the
        // map.
        val params = arrayMapOf(
            "goodsName" to (goodsName ?: ""),
            "warehouseId" to warehouseId
        )
        return repository.sidebarService.storeCommodityList(repository.toRequestBody(params))
    }
}
