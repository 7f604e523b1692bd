/*
 * Requests one page of inventory records filtered by warehouse, date range, operator and type. It
 * first makes sure the session holds user data so the enterprise id can be sent. A 200 status
 * publishes the page to outboundOrders; any other status sets loadingState2.
 */
package app.viewmodel

import util.formatDate
import androidx.collection.arrayMapOf
import app.download.WarePrefs
import app.session.UserSession
import app.warehouse.repository.inventoryRecordList
import com.lanmetor.warehouse.entity.UserData

class InventoryRecordCoroutine(
    private val viewModel: OnlyWareHouseViewModel,
    private val pageIndex: Int
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        // 会话中没有用户数据时从本地缓存读取
        if (UserSession.userData == null) {
            val json = WarePrefs.prefs.getString("USER_DATA", "")
            // A missing or empty cached string leaves userData null, and enterpriseId is then sent
            // as null.
            UserSession.userData = if (json.isNullOrEmpty()) null
                else WarePrefs.gson.fromJson(json, UserData::class.java)
        }
        // Unset filters, such as a null start date, go into the map as null values. The page size
        // is fixed at 15, and pageIndex is passed on unchanged.
        val result = repository.safeApiCall {
            repository.inventoryRecordList(
                arrayMapOf(
                    Pair("enterpriseId", UserSession.userData?.refId),
                    Pair("pageIndex", pageIndex),
                    Pair("pageSize", 15),
                    Pair("warehouseId", viewModel.warehouseId),
                    Pair("begin", viewModel.startDate5.let { if (it != null) formatDate(it) else null }),
                    Pair("end", viewModel.endDate5.let { if (it != null) formatDate(it) else null }),
                    Pair("operator", viewModel.recordId),
                    Pair("type", viewModel.billId)
                )
            )
        }
        if (result.statusCode == 200) {
            viewModel.outboundOrders.value = result.data
        } else {
            viewModel.loadingState2.value = true
        }
    }
}
