package app.viewmodel

class PurchaseBillStorageUserListJob(
    private val viewModel: PurchaseListViewModel,
) {
    suspend fun run() {
        // The view model's page value is sent as callType.
        val params = mapOf("callType" to viewModel.page)
        val result = viewModel.repository.safeApiCall {
            viewModel.repository.billStorageUserList(params)
        }
        // Failure or null data leaves purchaseList unchanged, with no error shown.
        if (result.statusCode == 200) {
            val value = result.data as List<PurchaseList>?
            if (value != null) {
                viewModel.purchaseList.value = value
            }
        }
    }
}
