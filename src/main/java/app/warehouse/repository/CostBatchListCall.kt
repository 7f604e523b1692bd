/*
 * Posts a caller-built request map, unchanged, as the body of a cost batch list query and returns
 * the paged result.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.CostItemBean
class CostBatchListCall(val repository: ReportRepository, private val request: Map<String, Any?>?) {

    suspend operator fun invoke(): BaseBean<BaseListBean<CostItemBean>> {
        val body = repository.toRequestBody(request)
        return repository.service.costBatchList(body)
    }
}
