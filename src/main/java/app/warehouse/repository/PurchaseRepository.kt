/*
 * Sends purchase data to the server: one method saves a goods line to the shopping cart, the other
 * settles a one-line purchase bill with a supplier and remark. Both build their request from the
 * selected warehouse, the sidebar goods item and the chosen specification, then call
 * PurchaseService through safeApiCall. Images are first uploaded through FileService as multipart
 * parts, and the upload's comma-separated link string becomes the request's image list. A failed
 * upload skips the purchase call and returns Failed with the upload's status code, or -1, and its
 * message.
 */
package app.warehouse.repository

import app.http.HttpRepository
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.warehouse.apis.AddPurchaseGoods
import com.lanmetor.warehouse.apis.FileService
import com.lanmetor.warehouse.apis.PurchaseBillQuery
import com.lanmetor.warehouse.apis.PurchaseService
import com.lanmetor.warehouse.apis.RedisShoppingCat
import com.lanmetor.warehouse.events.SideBarEvent
import com.lanmetor.warehouse.events.WareSpinnerEvent
import app.warehouse.model.GoodsSpecificationHolder

class PurchaseRepository(
    val purchaseService: PurchaseService,
    private val fileService: FileService
) : HttpRepository() {

    /**
     * 服务器保存进货商品
     */
    suspend fun addRedisShoppingCat(spinnerEvent: WareSpinnerEvent, sideBarEvent: SideBarEvent,
                                    specificationHolder: GoodsSpecificationHolder, quantity : Int, price : Double,
                                    weight : Double, images: List<LocalMedia>) : HttpResult<Boolean> {
        // Warehouse id and name become null when no warehouse item is selected, and the unit comes
        // from getUnitDes, while settlement sends specificationName instead.
        val addRedisShoppingCat = RedisShoppingCat(sideBarEvent.dto.id,
            spinnerEvent.warehouseItem?.warehouseId,
            spinnerEvent.warehouseItem?.warehouseName,
            sideBarEvent.dto.goodsName,
            quantity,
            price,
            specificationHolder.specification.id,
            specificationHolder.specification.getUnitDes(),
            weight
        )

        // Without images the cart entry is sent as built, and goodsImage is never assigned.
        if(images.isEmpty()) {
            //不含图片上传
            return safeApiCall {purchaseService.addRedisShoppingCat(addRedisShoppingCat) }
        } else {
            val addFileResult = safeApiCall { fileService.uploadFile(toMultipartParts(images)) }
            return when(addFileResult) {
                is HttpResult.Success -> {
                    // A null link becomes "", so the list holds one empty string, while
                    // "a.jpg,b.jpg" gives two entries.
                    addRedisShoppingCat.goodsImage = (addFileResult.data?.link ?: "").split(",").toMutableList()
                    return safeApiCall {purchaseService.addRedisShoppingCat(addRedisShoppingCat) }
                }
                else -> {
                    // Any non-success upload result ends here, so the cart entry is not saved.
                    HttpResult.Failed(addFileResult.statusCode ?: -1, message = addFileResult.message)
                }
            }
        }
    }

    /**
     * 结算进货物资
     */
    suspend fun settlementGoods(spinnerEvent: WareSpinnerEvent, sideBarEvent: SideBarEvent,
                                specificationHolder: GoodsSpecificationHolder, quantity : Int, price : Double,
                                images: List<LocalMedia>,supplierId: Int, remark: String?) : HttpResult<Boolean> {
        if(images.isEmpty()) {
            // The bill carries exactly one PurchaseBillQuery with an empty image list, and a null
            // remark is sent as an empty string.
            val addPurchaseGoods = AddPurchaseGoods().apply {
                warehousingId = spinnerEvent.warehouseItem?.warehouseId
                purchaseBillQueries = mutableListOf<PurchaseBillQuery>().apply {
                    add(PurchaseBillQuery(
                        sideBarEvent.dto.id,
                        mutableListOf(),
                        sideBarEvent.dto.goodsName,
                        specificationHolder.specification.id,
                        quantity,
                        price,
                        specificationHolder.specification.specificationName))
                }
                this.remark = remark ?: ""
                this.supplierId = supplierId
            }
            return safeApiCall { purchaseService.settlementGoods(addPurchaseGoods) }
        } else {
            // The upload runs before the bill is built because the bill's image list depends on
            // the returned links.
            val addFileResult = safeApiCall { fileService.uploadFile(toMultipartParts(images)) }
            val addPurchaseGoods = AddPurchaseGoods().apply {
                warehousingId = spinnerEvent.warehouseItem?.warehouseId
                if(addFileResult is HttpResult.Success) {
                    purchaseBillQueries = mutableListOf<PurchaseBillQuery>().apply {
                        add(PurchaseBillQuery(
                            sideBarEvent.dto.id,
                            (addFileResult.data?.link ?: "").split(",").toList(),
                            sideBarEvent.dto.goodsName,
                            specificationHolder.specification.id,
                            quantity,
                            price,
                            specificationHolder.specification.specificationName))
                    }
                    this.remark = remark ?: ""
                    this.supplierId = supplierId
                } else {
                    // This return leaves settlementGoods from inside the inline apply block, so
                    // after a failed upload the settlement call below never runs.
                    return HttpResult.Failed(addFileResult.statusCode ?: -1, message = addFileResult.message)
                }
            }
            return safeApiCall { purchaseService.settlementGoods(addPurchaseGoods) }
        }
    }
}
