/*
 * Builds a SalesReportRequest from the preview view model's shop, date and warehouse filters and
 * fetches the cost report preview. Success publishes the data; failure clears it and exposes the
 * server message.
 */
package app.viewmodel

import util.formatDate
import app.warehouse.repository.preview
import com.lanmetor.warehouse.apis.SalesReportRequest

class PreviewCostReportCoroutine(
    private val viewModel: PreviewViewModel
) {
    suspend operator fun invoke() {
        val request = SalesReportRequest()
        request.shopId = viewModel.status
        request.startDate = viewModel.startDate?.let { formatDate(it) } ?: null
        request.endDate = viewModel.endDate?.let { formatDate(it) } ?: null
        request.portalType = viewModel.warehouseId

        val result = viewModel.repository.safeApiCall {
            viewModel.repository.preview(request)
        }
        if (result.statusCode == 200) {
            viewModel.previewData.value = result.data
        } else {
            // Clearing previewData on failure keeps an earlier request's report from being shown
            // next to the error.
            viewModel.previewData.value = null
            viewModel.errorMessage.value = result.message
        }
    }
}
