/*
 * Voids a sales record by id. On success it notifies other screens through EventBus and sets a
 * confirmation message.
 */
package app.viewmodel

import app.warehouse.repository.delete
import org.greenrobot.eventbus.EventBus
import app.warehouse.model.ChooseTypeEvent

suspend fun SalesViewModel.deleteSales(id: Long?) {
    repository.safeApiCall { repository.delete(id) }.let {
        if (it.statusCode == 200) {
            // Both events, codes 13 then 12, are posted before the local flags change.
            EventBus.getDefault().post(ChooseTypeEvent(13))
            EventBus.getDefault().post(ChooseTypeEvent(12))
            payRecordFlag.value = true
            // On success errorMessage carries a fixed confirmation text, so observers show it the
            // way they show an error.
            errorMessage.value = "作废成功"
        } else {
            errorMessage.value = it.message
        }
    }
}
