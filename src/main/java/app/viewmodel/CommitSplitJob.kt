/*
 * Submits split data through the order-split repository and reports the outcome as an error
 * message, marking the request finished only on success.
 */
package app.viewmodel

import app.warehouse.repository.commitSplit
import com.lanmetor.appcore.entity.RequestState

suspend fun commitSplitJob(viewModel: OrderSplitViewModel, splitData: Any) {
    val result = viewModel.repository.safeApiCall {
        viewModel.repository.commitSplit(splitData
        )
    }
    when (result.statusCode) {
        200 -> {
            viewModel.errorMessage.value = "分仓成功"
            viewModel.requestState.value = RequestState.Finished
        }
        else -> {
            // On failure requestState is left unchanged.
            viewModel.errorMessage.value = result.message
        }
    }
}
