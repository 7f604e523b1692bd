package app.warehouse.repository

class CostBatchListCall(val repository: ReportRepository, private val request: CostBatchListRequest?) {

    suspend operator fun invoke(): BaseBean<CostBatchListBean?> {
        // The whole request object, possibly null, is converted into the body.
        val body = repository.toRequestBody(request)
        return repository.service.costBatchList(body)
    }
}
