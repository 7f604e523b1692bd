/*
 * Submits an inbound stock record (supplier, warehouse, remark, detail lines and images keyed by
 * an int) through the view model's repository. A 200 status posts a fixed success message and
 * marks the request finished. Any other or missing status posts the server's message to
 * errorMessage instead.
 */
package app.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.entity.OrderDetailBean

class AddInBoundContinuation(val viewModel: OnlyWareHouseViewModel, val supplierId: Long?, val wareHouseId: Long?, val remark: String, val details: MutableList<OrderDetailBean>, val orderImageList: HashMap<Int, MutableList<LocalMedia>>) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.repository
        val result = repository.addInBound(supplierId, wareHouseId, remark, details, orderImageList)
        val statusCode = result.statusCode
        if (statusCode != null && statusCode == 200) {
            viewModel.errorMessage.setValue("入库成功")
            viewModel.requestState.setValue(RequestState.Finished)
        } else {
            viewModel.errorMessage.setValue(result.message)
        }
    }
}
