/*
 * Saves an enterprise supplier by invoking a call built from the given params; on success it
 * raises toastEvent and resets the view model, otherwise shows the server message.
 */
package app.viewmodel

import app.warehouse.repository.EnterpriseSupplierSaveCall

suspend fun enterpriseSupplierSaveJob(viewModel: SidebarViewModel, params: Map<String, Any>) {
    val result = viewModel.repository.safeApiCall {
        EnterpriseSupplierSaveCall(
            repository = viewModel.repository,
            params = params
        )()
    }
    when (result.statusCode) {
        200 -> {
            viewModel.toastEvent.value = true
            viewModel.reset()
        }
        else -> {
            viewModel.errorMessage.value = result.message
        }
    }
}
