/*
 * Loads the inbound order detail for id into billDetail and assigns the data even when it is null;
 * a non-200 status reports the message instead.
 */
package app.viewmodel

import app.warehouse.repository.inOrderDetail
class OnlyWareHouseInDetailJob(
    private val viewModel: OnlyWareHouseViewModel,
    private val id: Long?,
) {
    suspend fun run() {
        val result = viewModel.repository.safeApiCall {
            viewModel.repository.inOrderDetail(id)
        }
        if (result.statusCode == 200) {
            viewModel.billDetail.value = result.data
        } else {
            viewModel.errorMessage.value = result.message
        }
    }
}
