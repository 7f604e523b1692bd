/*
 * Fetches enterprise details via safeApiCall and writes them to enterpriseInfo when the status is
 * 200.
 */
package app.viewmodel

import app.warehouse.repository.EnterpriseDetailContinuation
class EnterpriseDetailContinuation2(val viewModel: EnterpriseViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.repository
        val result = repository.safeApiCall { EnterpriseDetailContinuation(repository).execute() }
        val statusCode = result.statusCode
        if (statusCode != null && statusCode == 200) {
            viewModel.enterpriseInfo.setValue(result.data)
        } else {
            // Any other or missing status clears enterpriseInfo to null, so observers see a null
            // value instead of an error message.
            viewModel.enterpriseInfo.setValue(null)
        }
    }
}
