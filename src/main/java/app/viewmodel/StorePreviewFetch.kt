/*
 * Loads the store home preview from the view model's keyword and selected store id, storing the
 * data in storeHome on 200 or the message in errorMessage otherwise.
 */
package app.viewmodel

import app.warehouse.repository.StorePreviewCall
import com.lanmetor.appcore.entity.HttpResult

internal class StorePreviewFetch(private val viewModel: WareHouseViewModel) {
    suspend fun execute() {
        when (val result =
            viewModel.repository.safeApiCall {
                StorePreviewCall(
                    viewModel.repository, viewModel.keyword, viewModel.selectedStoreItem?.id ?: 0L
                )()
            }) {
            is HttpResult -> {
                // hasMore is cleared for every HttpResult, before the status is checked.
                viewModel.hasMore = false
                when (result.statusCode) {
                    200 -> {
                        viewModel.storeHome.value = result.data
                    }

                    else -> {
                        viewModel.errorMessage.value = result.message
                    }
                }
            }
        }
    }
}
