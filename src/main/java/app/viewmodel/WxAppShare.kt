/*
 * Fetches mini-program share data with no parameters into miniProgramData; a status other than 200
 * sends the response message to errorMessage instead.
 */
package app.viewmodel

import app.warehouse.repository.wxAppShare

class WxAppShare(private val viewModel: ShareViewModel) {
        suspend operator fun invoke() {
            viewModel.apply {
                val result = repository.safeApiCall { repository.wxAppShare() }
                if (result.statusCode != 200) {
                    errorMessage.value = result.message
                } else {
                    miniProgramData.value = result.data
                }
            }

        }
    }
