/*
 * Stores the returned data as pendingCount on a 200 status; any other status leaves it unchanged.
 */
package app.viewmodel

import app.warehouse.repository.presentedVip

suspend fun MainViewModel.presentedVip() {
    val result = repository.safeApiCall { repository.presentedVip() }
    if (result.statusCode == 200) {
        pendingCount.value = result.data
    }
}
