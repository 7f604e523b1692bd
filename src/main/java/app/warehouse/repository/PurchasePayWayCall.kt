package app.warehouse.repository

/**
 * Each invoke makes a fresh payMoney call with the same request.
 */
internal class PurchasePayWayCall(
    private val repository: PurchaseRepository,
    private val payWayRequest: Any,
) {

    suspend operator fun invoke() = repository.purchaseService.payMoney(
        body = repository.run { payWayRequest.toRequestBody() },
    )
}
