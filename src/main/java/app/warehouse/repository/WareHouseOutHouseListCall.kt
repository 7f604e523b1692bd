package app.warehouse.repository

internal class WareHouseOutHouseListCall(
    private val repository: WareHouseRepository,
    private val outHouseQuery: Any,
) {

    /**
     * run makes the repository the receiver so jsonRequestBody resolves on the query.
     */
    suspend operator fun invoke() = repository.warehouseService.outHouseList(
        requestBody = repository.run { outHouseQuery.jsonRequestBody() },
    )
}
