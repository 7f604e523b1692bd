/*
 * Loads the staff list for the sidebar's current store. Responses other than 200 leave staffList
 * unchanged.
 */
package app.viewmodel

suspend fun SidebarViewModel.personFilter() {
    repository.safeApiCall { app.warehouse.repository.personFilter(repository, storeId) }.let {
        if (it.statusCode == 200) {
            staffList.value = it.data
        }
    }
}
