/*
 * Fetches goods units for one unit id via safeApiCall, publishing the list to goodsUnitList on
 * status 200, otherwise the result message to errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.GoodsSearchUnitContinuation
class CommoditySearchUnitTask(private val viewModel: GoodsViewModel, private val unitId: Int) {
    suspend operator fun invoke() {
        val result = viewModel.repository.safeApiCall {
            GoodsSearchUnitContinuation(viewModel.repository, unitId).execute()
        }
        if (result.statusCode == 200) viewModel.goodsUnitList.value = result.data
        else viewModel.errorMessage.value = result.message
    }
}
