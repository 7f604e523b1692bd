package app.viewmodel

suspend fun SidebarViewModel.purchaseRecentList() {
    repository.recentList(warehouseId).let {
        // Non-200 is ignored, so purchaseGoodsList keeps its previous value.
        if (it.statusCode == 200) {
            purchaseGoodsList.value = it.data
        }
    }
}
