package app.warehouse.repository

/**
 * Turns the whole request object into a body and awaits warehouse registration.
 */
class WareHouseRegisterCall(private val repository: WareHouseRepository, private val request: Any) {
    suspend fun call() = repository.warehouseService.registerWareHouse(repository.toRequestBody(request))
}
