/*
 * Wraps one add-warehouse request as a callable object: invoking it runs AddWareHouseContinuation
 * inside the repository's safeApiCall and reports the result through the view model's LiveData.
 */
package app.viewmodel

import app.warehouse.repository.AddWareHouseContinuation
import com.lanmetor.appcore.entity.RequestState

class AddWarehouseJob(
    private val viewModel: StoreViewModel,
    private val warehouseName: String,
    private val shopId: Long,
    private val shopIds: List<Long>
) {
    suspend operator fun invoke() {
        val result =
            viewModel.repository.safeApiCall {
                AddWareHouseContinuation(
                    viewModel.repository,
                    warehouseName, shopId, shopIds
                )()
            }
        // Only status 200 counts as success and sets Finished. Any other code leaves requestState
        // alone and shows the server message instead.
        when (result.statusCode) {
            200 -> {
                viewModel.requestState.value = RequestState.Finished
            }
            else -> {
                viewModel.errorMessage.value = result.message
            }
        }
    }
}
