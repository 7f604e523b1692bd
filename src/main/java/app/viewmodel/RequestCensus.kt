/*
 * Requests warehouse census data for the keyword and the selected store's warehouse, putting it in
 * houseHomeData or the response message in errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.WareHouseCensusContinuation

class RequestCensus(private val viewModel: WareHouseViewModel) {
        suspend operator fun invoke() {
            viewModel.apply {
                // Without a selected store item the warehouse id 0L is sent.
                val result = repository.safeApiCall { WareHouseCensusContinuation(repository,keyword, selectedStoreItem?.warehouseId ?: 0L).execute() }
                // hasMore is cleared whatever the outcome.
                hasMore = false
                if (result.statusCode != 200) {
                    errorMessage.value = result.message
                } else {
                    houseHomeData.value = result.data
                }
            }

        }
    }
