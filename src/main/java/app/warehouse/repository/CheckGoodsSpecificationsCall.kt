package app.warehouse.repository

class CheckGoodsSpecificationsCall(
    private val repository: CommodityTypeRepository,
    private val specificationsIds: List<Long>?
) {
    suspend operator fun invoke(): BaseBean<Int> {
        // The key is spelled specificationsIds, unlike specificationIds in the add-goods call.
        val request = mapOf("specificationsIds" to specificationsIds)
        return repository.service.checkGoodsSpecifications(repository.toRequestBody(request))
    }
}
