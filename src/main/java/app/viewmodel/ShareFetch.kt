package app.viewmodel

import app.warehouse.repository.ShareContinuation

/**
 * Loads share data for shareType into the view model.
 */
class ShareFetch(private val viewModel: ShareViewModel, private val shareType: Int) {
        suspend operator fun invoke() {
            viewModel.apply {
                // On failure the server message is surfaced and shareData keeps its previous
                // value.
                val result = shareRepository.safeApiCall { ShareContinuation(shareRepository, shareType).invoke() }
                if (result.statusCode != 200) {
                    errorMessage.value = result.message
                } else {
                    // A 200 response with null data still overwrites shareData.
                    shareData.value = result.data
                }
            }

        }
    }
