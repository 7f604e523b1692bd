/*
 * Loads the version list for the view model and hides loading as soon as the call returns, whether
 * it succeeded or not.
 */
package app.viewmodel

import app.warehouse.repository.list
import com.lanmetor.appcore.entity.RequestState

class VipListContinuation(val viewModel: EnterpriseVersionViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.repository
        val result = repository.safeApiCall { repository.list() }
        viewModel.hideLoading()
        val statusCode = result.statusCode
        if (statusCode != null && statusCode == 200) {
            val vs = result.data
            // A 200 status with null data publishes nothing and leaves requestState unchanged.
            // errorMessage is set only when the status is not 200.
            if (vs != null) {
                viewModel.versions.setValue(vs)
                viewModel.requestState.postValue(RequestState.Finished)
            }
        } else {
            viewModel.errorMessage.setValue(result.message)
        }
    }
}
