/*
 * Loads the recent store list for postDelayed's storeId and publishes it as a mutable list on a
 * 200 status. Null data publishes null, and other statuses are dropped without a message.
 */
package app.viewmodel

import app.warehouse.repository.RecentStoreListCall

suspend fun SidebarViewModel.sidebarStoreRecentContinuation(postDelayed: SidebarViewModel) {
    postDelayed.repository.safeApiCall { RecentStoreListCall(postDelayed.repository, postDelayed.storeId)() }.apply {
        var returnCode: Int? = this.statusCode
        if (returnCode != null && returnCode.toInt() == 200) {
            postDelayed.purchaseGoodsList.setValue(this.data?.toMutableList())
        }
    }
}
