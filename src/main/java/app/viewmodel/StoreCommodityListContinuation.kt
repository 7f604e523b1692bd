/*
 * Loading the store commodity list passes straight through to loadStoreChooseList.
 */
package app.viewmodel

suspend fun SidebarViewModel.storeCommodityList() {
    loadStoreChooseList()
}
