package app.warehouse.repository

/**
 * 商品单位数据
 */
suspend fun goodsUnit(
    repository: CommodityTypeRepository
): BaseBean<List<GoodsUnitBean>> = repository.getService().getGoodsUnit()
