package app.viewmodel

import app.download.WarePrefs
import app.session.UserSession
import util.formatDate
import com.lanmetor.warehouse.entity.UserData

/**
 * Loads one page of the stock report, 15 rows per page. The page number is sent under both pageNum
 * and pageIndex.
 */
suspend fun stockReportListJob(viewModel: FinanceReportViewModel, pageNum: Int) {
    val result = viewModel.repository.safeApiCall {
        viewModel.repository.stockReportList(
            request = mapOf(
                "callType" to viewModel.callType,
                "pageNum" to pageNum,//页数
                "pageIndex" to pageNum,//页数
                "pageSize" to 15,
                "warehouseId" to viewModel.warehouseId,
                "date" to viewModel.startDate?.let { formatDate(it) },
                "enterpriseId" to run {
                    // the stored user is read from preferences once and then kept in the session
                    if (UserSession.userData == null) {
                        // A missing or empty USER_DATA entry leaves userData null, so enterpriseId
                        // is sent as null.
                        val json = WarePrefs.prefs.getString("USER_DATA", "")
                        UserSession.userData = if (json.isNullOrEmpty()) null
                        else WarePrefs.gson.fromJson(json, UserData::class.java)
                    }
                    UserSession.userData
                }?.refId
            )
        )
    }
    // Any status other than 200 only raises loadingState2, and orderDetails keeps its last
    // value.
    when (result.statusCode) {
        200 -> {
            viewModel.orderDetails.value = result.data
        }
        else -> {
            viewModel.loadingState2.value = true
        }
    }
}
