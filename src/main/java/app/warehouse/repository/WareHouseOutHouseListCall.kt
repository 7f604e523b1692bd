package app.warehouse.repository

internal class WareHouseOutHouseListCall(
    private val repository: WareHouseRepository,
    private val outHouseQuery: Any,
) {

    /**
     * run makes the repository the receiver so toRequestBody resolves on the query.
     */
    suspend operator fun invoke() = repository.warehouseService.outHouseList(
        body = repository.run { outHouseQuery.toRequestBody() },
    )
}
