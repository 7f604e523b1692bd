package app.viewmodel

import androidx.collection.ArrayMap
import com.luck.picture.lib.entity.LocalMedia
import java.math.BigDecimal

/**
 * Reloads the cart of ownerId into carItems, showing the loading indicator.
 */
fun SalesViewModel2.requestCarData() = request(true) { carList() }

/**
 * Places the order, or hangs it when [pending] is true, with the chosen photos (none when null).
 */
fun SalesViewModel2.orderSave(pending: Boolean, medias: List<LocalMedia>?, params: ArrayMap<String, Any?>) =
    request(true) { SalesOrderSaveJob(this, pending, medias ?: emptyList(), params)() }

/**
 * Adds one billed line to the cart of ownerId, with its photos (none when null). The body keys
 * follow CarItemBean.
 */
fun SalesViewModel2.joinCart(
    files: List<LocalMedia>?,
    firstNumber: Number?,
    secondNumber: Number?,
    price: Number?,
    goodsName: String?,
    goodsSpecification: String,
    goodsSpecificationId: Long?,
    sellUnit: Int,
    subtotal: BigDecimal?
) = request(true, JoinCartContinuation(this, files.orEmpty().toMutableList(), ArrayMap<String, Any?>().apply {
    put("firstNumber", firstNumber)
    put("secondNumber", secondNumber)
    put("price", price)
    put("goodsName", goodsName)
    put("goodsSpecification", goodsSpecification)
    put("goodsSpecificationId", goodsSpecificationId)
    put("sellUnit", sellUnit)
    put("subtotal", subtotal)
    put("shopId", ownerId)
}))
