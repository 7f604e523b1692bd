package app.viewmodel

import androidx.collection.arrayMapOf
import app.warehouse.repository.addGoods
import app.warehouse.repository.CommodityEditGoodsCall
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.entity.CommodityTypeBean

suspend fun GoodsViewModel.addGoodsContinuation(
    viewModel: GoodsViewModel,
    deleteSpecificationIds: MutableList<Int>,
    goodsName: String,
    commodityTypes: MutableList<CommodityTypeBean>,
    goodsSells: MutableList<Any>,
    warehouses: MutableList<Long>
) {
    // An editingId of -1 means add; any other value edits, and a null editingId is sent as 0.
    // commodityTypes.first() throws on an empty list, and one entry gives both type ids.
    val httpResult = if (viewModel.editingId == -1) {
        // Summary of the add request; the resulting string is not used further
        "addGoods: " + arrayMapOf(
            "goodsName" to goodsName,
            "firstTypeId" to commodityTypes.first().id,
            "secondTypeId" to commodityTypes.last().id,
            "goodsSells" to goodsSells,
            "warehouseIds" to warehouses
        )
        viewModel.repository.safeApiCall { viewModel.repository.addGoods(goodsName, commodityTypes, goodsSells, warehouses) }
    } else {
        viewModel.repository.safeApiCall { CommodityEditGoodsCall(viewModel.repository, deleteSpecificationIds, viewModel.editingId ?: 0, goodsName, commodityTypes, goodsSells).call() }
    }
    var statusCode: Int? = httpResult.statusCode
    // Only status 200 finishes the request. Any other or missing status shows the server message
    // and leaves requestState unchanged.
    if (statusCode != null && statusCode == 200) {
        viewModel.errorMessage.setValue("操作成功")
        viewModel.requestState.setValue(RequestState.Finished)
    } else {
        viewModel.errorMessage.setValue(httpResult.message)
    }
}
