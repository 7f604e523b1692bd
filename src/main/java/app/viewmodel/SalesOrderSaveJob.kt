/*
 * Submits a sales order, either held as pending or placed outright, with its attached media and
 * form parameters, then signals the outcome on the view model.
 */
package app.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.RequestState
import androidx.collection.ArrayMap

class SalesOrderSaveJob(
    private val viewModel: SalesViewModel2,
    private val pending: Boolean,
    private val mediaList: List<LocalMedia>,
    private val params: ArrayMap<String, Any?>
) {
    suspend operator fun invoke() {
        // This call goes to the repository directly, not through safeApiCall; any exception it
        // throws leaves this method.
        val result = viewModel.repository.addOrderOrPending(pending, mediaList, params)
        when (result.statusCode) {
            200 ->  {
                // A pending save sets requestState to Finished, while a placed order sets
                // submitEvent to true. Both put their success text into errorMessage.
                if (pending) {
                    viewModel.errorMessage.value = "挂单成功"
                    viewModel.requestState.value = RequestState.Finished
                } else {
                    viewModel.errorMessage.value = "开单成功"
                    viewModel.submitEvent.value = true
                }
            }
            else -> viewModel.errorMessage.value = result.message
        }
    }
}
