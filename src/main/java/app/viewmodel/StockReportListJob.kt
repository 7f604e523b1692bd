package app.viewmodel

import app.download.WarePrefs
import app.session.UserSession
import app.warehouse.repository.ReportStockListCoroutine
import com.lanmetor.warehouse.entity.UserData

/**
 * Loads one page of the stock report, 15 rows per page. The page number is sent under both pageNum
 * and pageIndex.
 */
suspend fun stockReportListJob(viewModel: ReportViewModel, pageNum: Int) {
    val result = viewModel.repository.safeApiCall(
        ReportStockListCoroutine(
            repository = viewModel.repository,
            params = mapOf(
                "callType" to viewModel.callType,
                "pageNum" to pageNum,//页数
                "pageIndex" to pageNum,//页数
                "pageSize" to 15,
                "warehouseId" to viewModel.warehouseId,
                "date" to viewModel.startDate?.formatDate(),
                "enterpriseId" to run {
                    // the stored user is read from preferences once and then kept in the session
                    if (UserSession.userData == null) {
                        // A missing or empty USER_DATA entry leaves userData null, so enterpriseId
                        // is sent as null.
                        val json = WarePrefs.prefs.getString("USER_DATA", "")
                        UserSession.userData = if (json.isNullOrEmpty()) null
                        else WarePrefs.jsonConverter.fromJson(json, UserData::class.java)
                    }
                    UserSession.userData
                }?.refId
            )
        )
    )
    // Any status other than 200 only raises errorFlag, and stockReportLiveData keeps its last
    // value.
    when (result.statusCode) {
        200 -> {
            viewModel.stockReportLiveData.value = result.data
        }
        else -> {
            viewModel.errorFlag.value = true
        }
    }
}
