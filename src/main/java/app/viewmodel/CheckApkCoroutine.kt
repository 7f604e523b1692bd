/*
 * Checks for a newer app version and publishes it to appVersion, or publishes the error message.
 */
package app.viewmodel

import app.warehouse.repository.CheckApkContinuation

suspend fun MainViewModel.checkApk(showToast: Boolean) {
    val deferred = repository.safeApiCall { CheckApkContinuation(repository).execute() }

    when (deferred.statusCode) {
        200 -> {
            // The caller's showToast flag is copied onto the returned info. Null data publishes
            // null.
            appVersion.value = deferred.data?.apply {
                this.showToast = showToast
            }
        }

        else -> {
            // Failures stay silent unless showToast is true.
            if (showToast) {
                errorMessage.value = deferred.message
            }
        }
    }
}
