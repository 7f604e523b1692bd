/*
 * Fetches share content for the given shareType and puts it in shareData, or puts the response
 * message in errorMessage when the status is not 200.
 */
package app.viewmodel

import app.warehouse.repository.share

class ShareFetch(private val viewModel: ShareViewModel, private val shareType: Int) {
        suspend operator fun invoke() {
            viewModel.apply {
                val result = repository.safeApiCall { repository.share(shareType) }
                if (result.statusCode != 200) {
                    errorMessage.value = result.message
                } else {
                    shareData.value = result.data
                }
            }

        }
    }
