package app.warehouse.repository

import com.lanmetor.appcore.entity.HttpResult

/**
 * 商品列表
 */
class GoodsListCall(
    private val repository: CommodityTypeRepository,
    private val params: Any?,
) {
    suspend operator fun invoke(): HttpResult<GoodListData> {
        // params is serialized as given with no keys added, and it may be null.
        return repository.service.goodsList(repository.toRequestBody(params))
    }
}
