/*
 * Fetches the owner's car list and publishes either the data or the error message.
 */
package app.viewmodel

import app.warehouse.repository.CarListContinuation

suspend fun SalesViewModel2.carList() {
    // A null ownerId is sent as 0.
    val deferred = repository.safeApiCall { CarListContinuation(repository, ownerId ?: 0)() }
    when (deferred.statusCode) {
        200 -> carItems.value = deferred.data
        else -> errorMessage.value = deferred.message
    }
}
