/*
 * Wraps a cost-detail lookup by a possibly null id as a suspend call.
 */
package app.warehouse.repository

class CostDetailLambda(
    private val repository: ReportRepository,
    private val costDetailId: Long?
) {
    suspend operator fun invoke() = repository.service.costDetail(costDetailId)
}
