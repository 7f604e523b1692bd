/*
 * Calling it queries goods by name, sent as a one-field request body.
 */
package app.warehouse.repository

class GoodsLambda(
    private val repository: SidebarRepository,
    private val goodsName: String
) {
    suspend operator fun invoke() = repository.sidebarService.goods(repository.toRequestBody(
        mapOf("goodsName" to goodsName)))
}
