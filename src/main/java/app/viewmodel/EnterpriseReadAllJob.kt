package app.viewmodel

import app.warehouse.repository.readMyEnterpriseAll
class EnterpriseReadAllJob(
    private val viewModel: EnterpriseViewModel,
) {
    suspend fun run() {
        val result = viewModel.repository.safeApiCall {
            viewModel.repository.readMyEnterpriseAll()
        }
        if (result.statusCode == 200) {
            val value = result.data
            if (value != null) {
                viewModel.items.value = value
            }
        } else {
            // A failed call reports its message and keeps items; null data on success leaves
            // items unchanged.
            viewModel.errorMessage.value = result.message
        }
    }
}
