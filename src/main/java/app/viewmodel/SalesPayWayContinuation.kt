/*
 * Submits a client payment as a map of clientId, money, payType and remark. On a 200 status it
 * shows a success text, sets salesExportFlag and posts two ChooseTypeEvent values.
 */
package app.viewmodel

import androidx.collection.arrayMapOf
import app.warehouse.model.ChooseTypeEvent
import app.warehouse.repository.payWay
import org.greenrobot.eventbus.EventBus

suspend fun SalesViewModel.salesPayWayContinuation(
    viewModel: SalesViewModel,
    clientId: Long?,
    money: Number?,
    payType: Int,
    remark: String?
) {
    // Null arguments stay in the map as null values.
    val httpResult = viewModel.repository.safeApiCall { viewModel.repository.payWay(arrayMapOf(
        "clientId" to clientId,
        "money" to money,
        "payType" to payType,
        "remark" to remark
    )) }
    var statusCode: Int? = httpResult.statusCode
    if (statusCode != null && statusCode == 200) {
        viewModel.errorMessage.setValue("提交成功")
        viewModel.salesExportFlag.setValue(true)
        var eventBus: EventBus = EventBus.getDefault()
        // The two events are posted in this order, 13 and then 12, on the default bus.
        eventBus.post(ChooseTypeEvent(13))
        var eventBus2: EventBus = EventBus.getDefault()
        eventBus2.post(ChooseTypeEvent(12))
    } else {
        viewModel.errorMessage.setValue(httpResult.message)
    }
}
