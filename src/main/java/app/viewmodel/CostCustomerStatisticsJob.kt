/*
 * Builds a Statistics query from the view model's current filters plus the given page number,
 * requests customer statistics through the repository's safeApiCall, and writes the outcome back
 * into the view model's LiveData. A 200 response with data publishes the result and then posts
 * Finished; any other status sets loadingState and errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.CustomerStatisticsContinuation
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.Statistics
import com.lanmetor.warehouse.entity.ListResultBean

class CostCustomerStatisticsJob(
    private val viewModel: StatisticsViewModel,
    private val pageNum: Int,
) {
    suspend fun run() {
        val statistics = Statistics()
        val lastType = viewModel.lastType
        // A value of 0 leaves the shop filter unset.
        if (lastType == null || lastType != 0) {
            statistics.shopId = lastType
        }
        statistics.startDate = viewModel.date
        statistics.pageNum = pageNum
        statistics.type = viewModel.page
        statistics.orderType = viewModel.selectedStoreId
        statistics.portalType = viewModel.selectedWarehouseId
        val result = viewModel.repository.safeApiCall {
            CustomerStatisticsContinuation(viewModel.repository, statistics)()
        }
        // A 200 with null data updates nothing, so requestState is not moved to Finished.
        if (result.statusCode == 200) {
            val value = result.data
            if (value != null) {
                viewModel.customerStatisticsResult.value = value
                viewModel.requestState.postValue(RequestState.Finished)
            }
        } else {
            viewModel.loadingState.value = true
            viewModel.errorMessage.value = result.message
        }
    }
}
