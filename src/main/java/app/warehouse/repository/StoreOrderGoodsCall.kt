package app.warehouse.repository

/**
 * orderGoodsId goes through as orderId, and null is not filtered here.
 */
internal class StoreOrderGoodsCall(
    private val repository: StoreRepository,
    private val orderGoodsId: Long?,
) {

    suspend operator fun invoke() = repository.storeService.orderGoods(
        orderId = orderGoodsId,
    )
}
