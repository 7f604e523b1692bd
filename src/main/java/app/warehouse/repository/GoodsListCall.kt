/*
 * Fetches a page of goods: the caller's params, of any shape, are converted to a request body and
 * posted to goodsList.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.GoodsItemBean

/**
 * 商品列表
 */
class GoodsListCall(
    private val repository: CommodityRepository,
    private val params: Any?,
) {
    suspend operator fun invoke(): BaseBean<BaseListBean<GoodsItemBean>> {
        return repository.service.goodsList(repository.toRequestBody(params))
    }
}
