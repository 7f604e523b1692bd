package app.viewmodel

import app.warehouse.repository.WareHouseInHouseDetailCoroutine

/**
 * A null detailId is passed through as is. Failure only raises errorFlag.
 */
suspend fun requestDetailJob(viewModel: HouseRecordViewModel, detailId: Long?) {
    val result = viewModel.repository.safeApiCall(
        WareHouseInHouseDetailCoroutine(viewModel.repository, detailId)
    )
    when (result.statusCode) {
        200 -> {
            viewModel.detailLiveData.value = result.data
        }
        else -> {
            viewModel.errorFlag.value = true
        }
    }
}
