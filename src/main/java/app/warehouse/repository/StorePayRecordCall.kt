package app.warehouse.repository

internal class StorePayRecordCall(
    private val repository: StoreRepository,
    private val payRecordQuery: Any,
) {

    /**
     * run puts the repository in scope so toRequestBody resolves on the query.
     */
    suspend operator fun invoke() = repository.storeService.payRecord(
        body = repository.run { payRecordQuery.toRequestBody() },
    )
}
