/*
 * Saves a stock count entry for the selected order by merging the entered stock and remark with
 * the order's ids, name, specification and recorded stock. The merged map goes to saveInventory,
 * and a 200 reply sets submitting, a success text and Finished.
 */
package app.viewmodel

import androidx.collection.arrayMapOf
import app.warehouse.repository.saveInventory
import com.lanmetor.appcore.entity.RequestState

internal suspend fun OnlyWareHouseViewModel.saveInventory(currentStock: Number, remark: String) {
    // When selectedOrder is null, its fields still go into the map, with null values.
    val inventoryData = arrayMapOf(
        "currentStock" to (currentStock),
        "goodsSpecificationId" to (selectedOrder?.goodsSpecificationId),
        "remark" to remark,
        "warehouseId" to warehouseId,
        "goodsName" to selectedOrder?.goodsName,
        "goodsSpecification" to selectedOrder?.goodsSpecification,
        "stock" to selectedOrder?.stock,
    )
    val result = repository.safeApiCall { saveInventory(repository, inventoryData) }
    when (result.statusCode) {
        200 -> {
            submitting.value = true
            errorMessage.value = "录入成功"
            requestState.value = RequestState.Finished
        }
        else -> {
            errorMessage.value = result.message
        }
    }
}
