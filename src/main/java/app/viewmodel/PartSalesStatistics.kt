/*
 * Builds a Statistics query from the view model's current filters and the requested page, fetches
 * sales statistics and stores them in statisticsResult, or reports the failure through
 * loadingState2 and errorMessage.
 */
package app.viewmodel

import com.lanmetor.warehouse.apis.Statistics
import app.warehouse.repository.salesStatistics

class PartSalesStatistics(private val viewModel: StatisticsViewModel, private val pageNumb: Int) {
        suspend operator fun invoke() {
            viewModel.apply {
                val statistics = Statistics()
                // When lastType is 0, shopId is left as Statistics sets it by default.
                if (lastType != 0) {
                    statistics.shopId = lastType
                }

                statistics.startDate = date
                statistics.pageNum = pageNumb
                statistics.type = page
                statistics.orderType = selectedStoreId
                statistics.portalType = selectedWarehouseId
                val result =
                    repository.safeApiCall { repository.salesStatistics(statistics) }
                if (result.statusCode != 200) {
                    loadingState2.value = true
                    errorMessage.value = result.message
                } else {
                    // A 200 response with null data leaves statisticsResult unchanged.
                    result.data?.apply { statisticsResult.value = this }
                }
            }

        }
    }
