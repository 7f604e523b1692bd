/*
 * Reads the registered enterprise info through the repository and sets enterpriseInfo to it, or to
 * null when the status is not 200.
 */
package app.viewmodel

import app.warehouse.repository.ReadRegisterEnterpriseContinuation

class ReadRegisterEnterprise(
        private val viewModel: EnterpriseViewModel,
    ) {
        suspend operator fun invoke() {
            viewModel.apply {
                val result =
                    repository.safeApiCall { ReadRegisterEnterpriseContinuation(repository).invoke() }
                if (result.statusCode != 200) {
                    enterpriseInfo.value = null
                } else {
                    enterpriseInfo.value = result.data
                }
            }
        }
    }
