package app.warehouse.repository

class SalesDetailCall(
    private val repository: StoreRepository,
    private val saleId: Long?,
) {

    suspend operator fun invoke(): BaseBean<Any?> {

        // The sale id, possibly null, is passed directly rather than in a body.
        return repository.storeService.salesDetail(saleId)

    }

}
