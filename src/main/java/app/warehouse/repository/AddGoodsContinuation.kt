package app.warehouse.repository

import com.lanmetor.warehouse.entity.CommodityTypeBean

/**
 * 新建/编辑 商品
 */
suspend fun CommodityRepository.addGoods(
    goodsName: String?,
    goodsSLLIDS: List<CommodityTypeBean>,
    goodsSells: List<Any>,
    houseIds: List<Long>?
) = service.addGoods(
    mapOf(
        "goodsName" to goodsName,
        "firstTypeId" to goodsSLLIDS.first().id,
        "secondTypeId" to goodsSLLIDS.last().id,
        "goodsSells" to goodsSells,
        "warehouseIds" to houseIds
    ).toRequestBody()
)
