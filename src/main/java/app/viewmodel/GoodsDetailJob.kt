/*
 * Fetches one goods item's details by id through safeApiCall. It publishes either the detail into
 * goodsDetail or the server message into errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.goodsDetail

class GoodsDetailJob(
    private val viewModel: GoodsViewModel,
    private val goodsId: Int
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.safeApiCall {
            goodsDetail(
                viewModel.repository,
                goodsId
            )
        }
        // A 200 whose data is null still sets goodsDetail, clearing it to null.
        when (result.statusCode) {
            200 -> {
                viewModel.goodsDetail.value = result.data
            }
            else -> {
                viewModel.errorMessage.value = result.message
            }
        }
    }
}
