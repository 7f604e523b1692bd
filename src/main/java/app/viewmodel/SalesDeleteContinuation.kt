package app.viewmodel

import a7.c_2
import app.warehouse.model.ChooseTypeEvent

suspend fun SalesListViewModel.deleteSales(id: Long?) {
    repository.deleteSales(id).let {
        if (it.statusCode == 200) {
            // Both events are posted before deleteSuccess is set. The success text goes out
            // through errorMessage.
            c_2.b().g(ChooseTypeEvent(13))
            c_2.b().g(ChooseTypeEvent(12))
            deleteSuccess.value = true
            errorMessage.value = "作废成功"
        } else {
            errorMessage.value = it.message
        }
    }
}
