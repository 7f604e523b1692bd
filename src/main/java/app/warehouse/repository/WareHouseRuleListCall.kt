package app.warehouse.repository

/**
 * Wraps a non-null goodsId as the only body key and awaits the warehouse rule list.
 */
class WareHouseRuleListCall(private val repository: WareHouseRepository, private val goodsId: Long) {
    suspend fun call() = repository.warehouseService.ruleList(repository.toRequestBody(mapOf("goodsId" to goodsId)))
}
