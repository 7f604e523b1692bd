/*
 * Asks the service to check a list of specification ids, sending them as a one-entry map turned
 * into a request body.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.RemoveSpecificationBean
class CheckGoodsSpecificationsCall(
    private val repository: CommodityRepository,
    private val specificationsIds: List<Long>?
) {
    suspend operator fun invoke(): BaseBean<RemoveSpecificationBean> {
        val request = mapOf("specificationsIds" to specificationsIds)
        return repository.service.checkGoodsSpecifications(repository.toRequestBody(request))
    }
}
