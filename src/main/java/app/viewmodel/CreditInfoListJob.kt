package app.viewmodel

import app.warehouse.repository.StoreCreditInfoListCoroutine

suspend fun creditInfoListJob(viewModel: SalesListViewModel, clientId: Long?) {
    val result = viewModel.repository.safeApiCall(
        StoreCreditInfoListCoroutine(
            repository = viewModel.repository,
            params = mapOf(
                "clientId" to clientId,
            )
        )
    )
    when (result.statusCode) {
        200 -> {
            viewModel.creditInfoLiveData.value = result.data
        }
        else -> {
            // Failure only raises errorFlag, and creditInfoLiveData keeps its value.
            viewModel.errorFlag.value = true
        }
    }
}
