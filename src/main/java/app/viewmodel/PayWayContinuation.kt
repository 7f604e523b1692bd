/*
 * Submits a supplier payment with its channel and remark; success puts a notice in errorMessage,
 * raises saveSuccessEvent and posts events to EventBus.
 */
package app.viewmodel

import app.warehouse.repository.PurchasePayWayCall
import app.warehouse.model.ChooseTypeEvent
import org.greenrobot.eventbus.EventBus

suspend fun PurchaseCreditViewModel.payWay(
    supplierId: Int?,
    payMoney: Number,
    channel: Int,
    remark: String
) {
    val params = mutableMapOf<String, Any?>()
    params["supplierId"] = supplierId
    params["payMoney"] = payMoney
    params["channel"] = channel
    params["remark"] = remark
    val result = loginRepository.safeApiCall { PurchasePayWayCall(loginRepository, params)() }
    if (result.statusCode != 200) {
        errorMessage.value = result.message
    } else {
        errorMessage.value = "提交成功"
        saveSuccessEvent.value = true
        // Two events, with codes 15 and 16, go to the default EventBus, and they are posted only
        // after a success.
        EventBus.getDefault().post(ChooseTypeEvent(15))
        EventBus.getDefault().post(ChooseTypeEvent(16))
    }
}
