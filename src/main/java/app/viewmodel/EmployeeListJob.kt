/*
 * Loads one page of employees. It builds a query map from the page arguments and the view model's
 * current request filter, calls employeeList through safeApiCall, then publishes the list or flags
 * a failure.
 */
package app.viewmodel

import app.warehouse.repository.employeeList
import androidx.collection.ArrayMap

class EmployeeListJob(
    private val viewModel: EmployeeViewModel,
    private val pageNum: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() {
        viewModel.run {
            // The role type is sent only when listLoadSpecifyType is true. If request is null, or
            // the flag is false or null, type is null.
            val type =
                if (request?.listLoadSpecifyType == true)
                    request?.roleType
                else
                    null
            // Null values are still put into the map. With a null request, shopId, warehouseId and
            // status go in as null entries.
            val mutableMapOf = ArrayMap<String, Any?>()
            mutableMapOf["pageNum"] = pageNum// 请求的页卡
            mutableMapOf["pageSize"] = pageSize
            mutableMapOf["shopId"] = request?.shopId
            mutableMapOf["type"] = type
            mutableMapOf["warehouseId"] = request?.wareHouseId
            mutableMapOf["status"] = request?.status
            val result = repository.safeApiCall {
                repository.employeeList(
                    mutableMapOf
                )
            }
            when (result.statusCode) {
                200 -> {
                    listLiveData.value = result.data
                }
                else -> {
                    // A failure shows no message: loadingState2 becomes true and listLiveData
                    // keeps its previous list.
                    loadingState2.value = true
                }
            }
        }
    }
}
