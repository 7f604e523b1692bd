/*
 * Loads the sales list for an optional specification tag into employeeListLiveData. Failures set
 * loadingState2 true and publish no message.
 */
package app.viewmodel

import app.warehouse.repository.InComeSalesListCall

suspend fun EmployeeViewModel.salesList(specificationTag: Int?) {
    val deferred = repository.safeApiCall { InComeSalesListCall(repository, specificationTag)() }
    when (deferred.statusCode) {
        200 -> employeeListLiveData.value = deferred.data
        else -> loadingState2.value = true
    }
}
