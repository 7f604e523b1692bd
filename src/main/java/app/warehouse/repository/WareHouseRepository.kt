/*
 * Sends warehouse inbound and goods-registration requests as key/value maps through safeApiCall
 * from HttpRepository. When images are supplied, addInBound and registerWareHouse first upload
 * them through the file service and take the returned link. Only after that do they submit the
 * main request, and an upload result that is not Success comes back as HttpResult.Failed without
 * the main request being sent. add turns the order detail beans into item maps and writes to those
 * beans as it goes.
 */
package app.warehouse.repository

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import app.http.HttpRepository
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.warehouse.apis.FileService
import com.lanmetor.warehouse.apis.GoodsSpecification
import com.lanmetor.warehouse.apis.WareHouseService
import com.lanmetor.warehouse.entity.FileResultBean
import com.lanmetor.warehouse.entity.OrderDetailBean

class WareHouseRepository(
    val warehouseService: WareHouseService, val uploadService: FileService
) : HttpRepository() {

    /**
     * Builds a body with billId, warehouseId, remark and a "saveWarehousing" array holding one
     * entry per bean whose quantity is non-null. Beans with both warehousingNumber and
     * awaitFirstNumber null are dropped, and a null or empty list sends an empty array.
     */
    suspend fun add(
        billId: Long?,
        warehouseId: Long?,
        remark: String?,
        list: List<OrderDetailBean>?,
        goodsImg: String?,
    ): HttpResult<Any> {
        val body = ArrayMap<String, Any?>().apply {
            put("billId", billId)
            put("warehouseId", warehouseId)
            put("remark", remark)

            val item = mutableListOf<ArrayMap<String, Any?>>()

            list?.forEach {
                // Items without an entered quantity fall back to the pending quantity.
                if (it.warehousingNumber == null) {
                    // This assignment changes the caller's bean, so the fallback quantity is still
                    // there after the call returns.
                    it.warehousingNumber = it.awaitFirstNumber
                }
                if (it.warehousingNumber != null) {
                    val newItem = ArrayMap<String, Any?>()
                    newItem.put("detailId", it.id)
                    newItem.put("warehousingNumber", it.warehousingNumber)
                    // firstNumber always repeats warehousingNumber.
                    newItem.put("firstNumber", it.warehousingNumber)

                    if (it.secondUnit?.isNotEmpty() == true) {
                        // secondNumber is the quantity times the bean's secondNumber as doubles,
                        // with 0.0 when that factor is null. For example, 3 and 12 give 36.0.
                        newItem.put("secondNumber", it.warehousingNumber?.let { i ->
                            i.toDouble() * (it.secondNumber?.toDouble() ?: 0.0)
                        })
                    }
                    newItem.put("goodsId", it.goodsId)
                    // The same link goes on every item, and null or "" leaves the key out.
                    if (!goodsImg.isNullOrEmpty()) {
                        newItem.put("goodsImg", goodsImg)
                    }
                    newItem.put("goodsName", it.goodsName)
                    newItem.put("goodsSpecification", it.goodsSpecification)
                    newItem.put("goodsSpecificationId", it.goodsSpecificationId)
                    item.add(newItem)
                }
            }
            put("saveWarehousing", item)
        }

        return safeApiCall { warehouseService.addInBound(body.toRequestBody()) }
    }

    suspend fun addInBound(
        billId: Long?, warehouseId: Long?, remark: String?,
        list: List<OrderDetailBean>?,
        map: HashMap<Int, MutableList<LocalMedia>>,
    ): HttpResult<Any> {
        // Only the list under key 0 is read. Other keys in the map are ignored.
        if (map.isEmpty()) {
            return add(billId, warehouseId, remark, list, null)
        } else {
            val imgs = map[0]
            return if (imgs.isNullOrEmpty()) {
                add(billId, warehouseId, remark, list, null)
            } else {
                val uploadResult =
                    safeApiCall { uploadService.uploadFile(toMultipartParts(imgs)) }
                // A non-Success upload becomes Failed, with statusCode, or -1 when that is null,
                // and the upload message.
                when (uploadResult) {
                    is HttpResult.Success -> {
                        // Success with null data or a null link gives "", which add then treats as
                        // having no image.
                        val link = (uploadResult.data as FileResultBean?)?.link ?: ""
                        add(billId, warehouseId, remark, list, link)
                    }
                    else -> HttpResult.Failed(uploadResult.statusCode?:-1,message = uploadResult.message)
                }
            }
        }
    }

    suspend fun registerWareHouse(
        imgs: MutableList<LocalMedia>,
        goodsName: String?, goodsSpecification: GoodsSpecification?,
        numberFirst: Number?, remark: String?, numberSecond: Number?,
        id: Long?, goodsId: Long?,
    ): HttpResult<Any> {
        val params = arrayMapOf<String, Any?>(
            "goodsName" to goodsName,
            "goodsSpecification" to goodsSpecification?.getUnitDes(),
            "goodsSpecificationId" to goodsSpecification?.id,
            "number" to numberFirst,
            "remark" to remark,
            "secondNumber" to numberSecond,
            "warehouseId" to id,
            "goodsId" to goodsId
        )
        // With no images the registration is sent directly and goodsImg is absent.
        if (imgs.isEmpty()) {
            return safeApiCall { warehouseService.registerWareHouse(params.toRequestBody()) }
        } else {
            val uploadImg = safeApiCall { uploadService.uploadFile(toMultipartParts(imgs)) }
            when (uploadImg) {
                is HttpResult.Success -> {
                    val uploadPath = (uploadImg.data as FileResultBean?)?.link
                    // Unlike add, a missing link is still sent here as goodsImg "".
                    params["goodsImg"] = uploadPath ?: ""
                    return safeApiCall { warehouseService.registerWareHouse(params.toRequestBody()) }
                }
                else -> {
                    // The upload's status code is passed on, or -1 when there is none.
                    return HttpResult.Failed(uploadImg.statusCode?:-1, message = uploadImg.message)
                }
            }
        }
    }
}
