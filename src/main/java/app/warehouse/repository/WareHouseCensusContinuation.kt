/*
 * Calls wareHouseCensus for one warehouse. The searchTime string is passed unchanged with
 * warehouseId in a two-entry map, which goes through toRequestBody.
 */
package app.warehouse.repository

class WareHouseCensusContinuation(
    private val repository: WareHouseRepository,
    private val searchTime: String,
    private val warehouseId: Long
) {
    suspend fun execute() = repository.warehouseService.wareHouseCensus(
        repository.toRequestBody(
            mapOf(
                "searchTime" to searchTime,
                "warehouseId" to warehouseId
            )
        )
    )
}
