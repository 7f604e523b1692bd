/*
 * Sends the chosen specification and warehouse id lists in one request through the repository's
 * service and returns its reply.
 */
package app.warehouse.repository

class AddGoodsFromPlatformCall(
    private val repository: CommodityRepository,
    private val specificationIds: MutableList<Int>?,
    private val warehouseIds: MutableList<Long>?
) {
    suspend operator fun invoke(): BaseBean<Any> {
        // The map holds both lists as given, null included.
        val body = repository.toRequestBody(
            mapOf(
                "specificationIds" to specificationIds,
                "warehouseIds" to warehouseIds
            )
        )
        return repository.service.addGoodsFromPlatform(body)
    }
}
