package app.warehouse.repository

import com.lanmetor.warehouse.entity.CommodityUnit
/**
 * 商品单位数据
 */
suspend fun goodsUnit(
    repository: CommodityRepository
): BaseBean<List<CommodityUnit>> = repository.service.getGoodsUnit()
