package app.viewmodel

class PurchaseBillChannelEnumsJob(
    private val viewModel: PurchaseListViewModel,
) {
    suspend fun run() {
        val result = viewModel.repository.safeApiCall {
            viewModel.repository.purchaseBillChannelEnums()
        }
        // Failure or null data leaves payItems unchanged, and no error is reported.
        if (result.statusCode == 200) {
            val value = result.data as List<PayItem>?
            if (value != null) {
                viewModel.payItems.value = value
            }
        }
    }
}
