/*
 * Fetches one page of a purchase report for the given type and date range, filtered by the view
 * model's channel and staffId, then publishes it and marks the request finished.
 */
package app.viewmodel

import com.lanmetor.appcore.entity.RequestState
import app.warehouse.repository.PurchaseReportDetailsCall

class PurchaseReportDetails(
        private val viewModel: PurchaseReportViewModel,
        private val pageNumb: Int, private val pageSize: Int, private val reportType: Int, private val startDate: String, private val endDate: String) {
        suspend operator fun invoke() {
            viewModel.apply {
                val result = repository.safeApiCall {
                    // The this@PurchaseReportDetails qualifiers make the constructor values be
                    // used, not same-named view model members.
                    PurchaseReportDetailsCall(repository, pageNumb, this@PurchaseReportDetails.pageSize, channel, staffId, reportType, this@PurchaseReportDetails.startDate, this@PurchaseReportDetails.endDate).invoke()
                }
                // Loading is hidden before the status check, so it ends on both success and
                // failure.
                hideLoading()
                if (result.statusCode != 200) {
                    errorMessage.value = result.message
                } else {
                    result.data?.apply {
                        purchaseReport.value = this
                        requestState.postValue(RequestState.Finished)
                    }
                }
            }

        }
    }
