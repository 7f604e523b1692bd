package app.viewmodel

class ReportAllWareHouseJob(
    private val viewModel: ReportViewModel,
) {
    suspend fun run() {
        val result = viewModel.repository.safeApiCall {
            viewModel.repository.allWareHouse(viewModel.warehouseId)
        }
        // Failures leave allWareHouse unchanged; success may publish null.
        if (result.statusCode == 200) {
            viewModel.allWareHouse.value = result.data
        }
    }
}
