/*
 * Fetches all stores for the selected warehouse into storeListAll, passing warehouseId through
 * toInt or as null; non-200 results are ignored.
 */
package app.viewmodel

import app.warehouse.repository.AllWareHouseCall
class ReportAllWareHouseJob(
    private val viewModel: FinanceReportViewModel,
) {
    suspend fun run() {
        val result = viewModel.repository.safeApiCall {
            AllWareHouseCall(viewModel.repository, viewModel.warehouseId?.toInt())()
        }
        if (result.statusCode == 200) {
            viewModel.storeListAll.value = result.data
        }
    }
}
