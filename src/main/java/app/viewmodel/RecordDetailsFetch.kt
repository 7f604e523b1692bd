/*
 * Loads inventory record details by recordId, which may be null, through a RecordDetailsCall
 * invoked inside safeApiCall. A 200 writes the data, possibly null, to inventoryRecordDetail, and
 * any other status reports the message.
 */
package app.viewmodel

import app.warehouse.repository.RecordDetailsCall
import com.lanmetor.appcore.entity.HttpResult

internal class RecordDetailsFetch(private val viewModel: OnlyWareHouseViewModel, private val recordId: Long?) {
    suspend fun execute() {
        when (val result =
            viewModel.repository.safeApiCall { RecordDetailsCall(viewModel.repository, recordId)() }) {
            is HttpResult -> {
                when (result.statusCode) {
                    200 -> {
                        viewModel.inventoryRecordDetail.value = result.data
                    }

                    else -> {
                        viewModel.errorMessage.value = result.message
                    }
                }
            }
        }
    }
}
