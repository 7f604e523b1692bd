package app.viewmodel

import androidx.collection.arrayMapOf
import app.warehouse.model.ChooseTypeEvent
import app.warehouse.repository.payWay
import org.greenrobot.eventbus.EventBus

suspend fun SalesViewModel.salesPayWayContinuation(
    `this$0`: SalesViewModel,
    baseActivity: Long?,
    bluePrintTypes: Number?,
    printerDevice: Int,
    printerPort: String?
) {
    // payType is never null. The other three map values may be null.
    val httpResult = `this$0`.repository.safeApiCall { `this$0`.repository.payWay(arrayMapOf(
        "clientId" to baseActivity,
        "money" to bluePrintTypes,
        "payType" to printerDevice,
        "remark" to printerPort
    )) }
    var statusCode: Int? = httpResult.statusCode
    if (statusCode != null && statusCode == 200) {
        `this$0`.errorMessage.setValue("提交成功")
        `this$0`.salesExportFlag.setValue(true)
        var eventBus: EventBus = EventBus.getDefault()
        // Events 13 and 12 are posted in that order, only after a successful submit. A failure
        // posts no events.
        eventBus.post(ChooseTypeEvent(13))
        var eventBus2: EventBus = EventBus.getDefault()
        eventBus2.post(ChooseTypeEvent(12))
    } else {
        `this$0`.errorMessage.setValue(httpResult.message)
    }
}
