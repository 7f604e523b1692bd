/*
 * Sends order, pending-order, cart and store-edit requests, and uploads any picked image first so
 * that its link can be written into the request. Each method makes a single safeApiCall to
 * storeService when there is no image. Otherwise it uploads through uploadService, writes the
 * returned link into the caller's params or bean in place, and then sends the store request. If
 * the upload fails, the store request is not sent, and a Failed result carries the upload's status
 * code and message.
 */
package app.warehouse.repository

import androidx.collection.ArrayMap
import app.http.HttpRepository
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.warehouse.apis.FileService
import com.lanmetor.warehouse.apis.StoreService
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.entity.FileResultBean
import com.lanmetor.warehouse.entity.StoreDetailBean

class StoreRepository(
    val storeService: StoreService,
    private val uploadService: FileService,
) : HttpRepository() {

    /**
     * isPending chooses between addPending and addOrder. A null or empty images list skips the
     * upload.
     */
    suspend fun addOrderOrPending(
        isPending: Boolean,
        images: List<LocalMedia>?,
        params: Map<String, Any?>,
    ): HttpResult<Any> {
        if (images.isNullOrEmpty()) {
            return safeApiCall {
                if (isPending) {
                    storeService.addPending(params.toRequestBody())
                } else {
                    storeService.addOrder(params.toRequestBody())
                }
            }
        } else {
            val uploadResult = safeApiCall {
                // Every image goes up in one multipart call, and only the single link in the
                // response is used.
                uploadService.uploadFile(toMultipartParts(images))
            }
            if (uploadResult is HttpResult.Success) {
                // If the response has no data or no link, an empty string is still written into
                // the entry.
                val link = uploadResult.data?.link.orEmpty()
                // The uploaded image is attached to the first goods entry
                val lst = params["goodsDtoList"]
                // The link is set only when goodsDtoList is a non-empty mutable list whose first
                // element is a CarItemBean. In any other case, the order is sent without an image.
                if (lst is MutableList<*>) {
                    if (lst.isNotEmpty()) {
                        val bean = lst.first()
                        if (bean is CarItemBean) {
                            bean.goodsImg = link
                        }
                    }
                }
                return safeApiCall {
                    if (isPending) {
                        storeService.addPending(params.toRequestBody())
                    } else {
                        storeService.addOrder(params.toRequestBody())
                    }
                }
            } else {
                // A missing upload status code becomes -1.
                return HttpResult.Failed(uploadResult.statusCode ?: -1, message = uploadResult.message)
            }
        }
    }

    /**
     * images cannot be null here, so only an empty list skips the upload.
     */
    suspend fun joinCart(
        images: List<LocalMedia>, params: ArrayMap<String, Any?>
    ): HttpResult<Any> {
        if (images.isEmpty()) {
            return safeApiCall {
                storeService.joinCart(params.toRequestBody())
            }
        } else {
            val uploadResult = safeApiCall {
                uploadService.uploadFile(toMultipartParts(images))
            }
            if (uploadResult is HttpResult.Success) {
                val link = uploadResult.data?.link.orEmpty()
                // The caller's map gains goodsImg, and the change is still there after this
                // returns.
                params["goodsImg"] = link
                return safeApiCall {
                    storeService.joinCart(params.toRequestBody())
                }
            } else {
                return HttpResult.Failed(uploadResult.statusCode ?: -1, message = uploadResult.message)
            }
        }
    }

    suspend fun storeEdit(
        media: LocalMedia?,
        bean: StoreDetailBean,
    ): HttpResult<Any> {
        if (media == null) {
            return safeApiCall {
                storeService.storeEdit(
                    bean.toRequestBody()
                )
            }
        } else {
            val uploadResult = safeApiCall {
                uploadService.uploadFile(toMultipartParts(listOf(media)))
            }
            if (uploadResult is HttpResult.Success) {
                val link = uploadResult.data?.link.orEmpty()
                // The caller's bean keeps the new avatar link even if the later storeEdit call
                // fails.
                bean.avatar = link
                return safeApiCall {
                    storeService.storeEdit(
                        bean.toRequestBody()
                    )
                }
            } else {
                return HttpResult.Failed(uploadResult.statusCode ?: -1, message = uploadResult.message)
            }
        }
    }

}
