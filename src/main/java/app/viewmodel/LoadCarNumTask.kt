/*
 * Runs the car-number request for the view model's ownerId inside safeApiCall and publishes the
 * returned data to resultData.
 */
package app.viewmodel

import app.warehouse.repository.CarNumFunction
class LoadCarNumTask(private val viewModel: SalesViewModel2) {
    suspend operator fun invoke() {
        val result = viewModel.repository.safeApiCall {
            CarNumFunction(viewModel.repository, viewModel.ownerId)()
        }
        val data = result.data
        viewModel.resultData.value = data
    }
}
