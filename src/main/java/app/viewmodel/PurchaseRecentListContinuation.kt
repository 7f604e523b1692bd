/*
 * Loads the recently purchased goods for the sidebar's warehouse. Failed responses are ignored.
 */
package app.viewmodel

import app.warehouse.repository.recentList
suspend fun SidebarViewModel.purchaseRecentList() {
    repository.safeApiCall { recentList(repository, warehouseId) }.let {
        if (it.statusCode == 200) {
            // A null body publishes null instead of an empty list.
            purchaseGoodsList.value = it.data?.toMutableList()
        }
    }
}
