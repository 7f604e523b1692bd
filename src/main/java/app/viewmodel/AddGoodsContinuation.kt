package app.viewmodel

import androidx.collection.arrayMapOf
import app.warehouse.repository.addGoods
import app.warehouse.repository.CommodityEditGoodsCall
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.entity.CommodityTypeBean

suspend fun GoodsViewModel.addGoodsContinuation(
    `this$0`: GoodsViewModel,
    ids: MutableList<Int>,
    foodName: String,
    foodList: MutableList<CommodityTypeBean>,
    piaget: MutableList<Any>,
    warehouses: MutableList<Long>
) {
    // An editingId of -1 means add; any other value edits, and a null editingId is sent as 0.
    // foodList.first() throws on an empty list, and one entry gives both type ids.
    val httpResult = if (`this$0`.editingId == -1) {
        // Summary of the add request; the resulting string is not used further
        "addGoods: " + arrayMapOf(
            "goodsName" to foodName,
            "firstTypeId" to foodList.first().id,
            "secondTypeId" to foodList.last().id,
            "goodsSells" to piaget,
            "warehouseIds" to warehouses
        )
        `this$0`.repository.safeApiCall { `this$0`.repository.addGoods(foodName, foodList, piaget, warehouses) }
    } else {
        `this$0`.repository.safeApiCall { CommodityEditGoodsCall(`this$0`.repository, ids, `this$0`.editingId ?: 0, foodName, foodList, piaget).call() }
    }
    var statusCode: Int? = httpResult.statusCode
    // Only status 200 finishes the request. Any other or missing status shows the server message
    // and leaves requestState unchanged.
    if (statusCode != null && statusCode == 200) {
        `this$0`.errorMessage.setValue("操作成功")
        `this$0`.requestState.setValue(RequestState.Finished)
    } else {
        `this$0`.errorMessage.setValue(httpResult.message)
    }
}
