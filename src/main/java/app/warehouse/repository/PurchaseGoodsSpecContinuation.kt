/*
 * Puts the nullable goodsId under the key "goodsId", converts the map with toRequestBody, and asks
 * purchaseService for that goods item's specification list.
 */
package app.warehouse.repository

suspend fun PurchaseRepository.getGoodsSpecificationList(goodsId: Long?) =
    purchaseService.getGoodsSpecificationList(
        toRequestBody(
            mapOf(
                "goodsId" to goodsId
            )
        )
    )
