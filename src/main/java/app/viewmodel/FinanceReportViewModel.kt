/*
 * Holds the LiveData for the finance report screens and dispatches page loads by requestType.
 * Callers set the filter fields first. onPageChanged then builds a query map from those fields and
 * launches requests without a loading indicator: one request for types 2 and 4, and two for types
 * 1, 3, 5 and 6 (a list plus its statistics). dateMode decides how dates are formatted. The
 * refresh extension loads the store list separately from paging.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.warehouse.repository.ReportRepository
import androidx.collection.arrayMapOf
import com.lanmetor.warehouse.entity.CostDetailBean
import com.lanmetor.warehouse.entity.CostItemBean
import com.lanmetor.warehouse.entity.InComeBean
import com.lanmetor.warehouse.entity.InStoreDetailBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.ReportOperatingBean
import com.lanmetor.warehouse.entity.SalesDetailBean
import com.lanmetor.warehouse.entity.StoreItemBean
import observer.DateRangeBase
import util.formatDate
import util.formatDateTime

class FinanceReportViewModel(val repository: ReportRepository) : DateRangeBase() {

    val storeList = MutableLiveData<List<StoreItemBean>>()// 门店列表
    val storeListAll = MutableLiveData<List<StoreItemBean>>()// 所有门店
    val reportOperating = MutableLiveData<ListResultBean<ReportOperatingBean>>()// 营业报表列表
    val costItems = MutableLiveData<ListResultBean<CostItemBean>>()// 成本报表导购价接口
    val costItemsSummary = MutableLiveData<ListResultBean<CostItemBean>>()// 成本报表平均价接口
    val incomeList = MutableLiveData<ListResultBean<InComeBean>>()// 收入报表
    val salesDetails = MutableLiveData<ListResultBean<SalesDetailBean>>()// 请求订单详情下的销售清单
    val orderDetails = MutableLiveData<ListResultBean<OrderDetailBean>>()// 请求订单详情下的收支清单
    val reportOperatingDetail = MutableLiveData<ReportOperatingBean>()// 营业报表单个详情
    val inStoreDetail = MutableLiveData<InStoreDetailBean>()// 门店入库单个详情
    val costDetail = MutableLiveData<CostDetailBean>()// 成本单个详情
    val totalAmount = MutableLiveData<Number>()
    val incomeDetail = MutableLiveData<InComeBean>()// 收入报表-销售清单详情接口数据
    val reportOperatingSummary = MutableLiveData<ReportOperatingBean>() // 营业报表汇总


    /**
     * The same page number is sent as both pageNum and pageIndex, and pageSize is fixed at 15. Any
     * other requestType, including the default 0, sends nothing.
     */
    override fun onPageChanged(page: Int) {
        when (requestType) {
            1 ->// 营业报表接口
            {
                // A dateMode of exactly 1 sends date-time strings; any other value, null included,
                // sends date-only strings. A null startDate or endDate is sent as null.
                val start = if (dateMode != 1) {
                    startDate?.let { formatDate(it) }
                } else {
                    startDate?.let { formatDateTime(it) }
                }
                val end = if (dateMode != 1) {
                    endDate?.let { formatDate(it) }
                } else {
                    endDate?.let { formatDateTime(it) }
                }
                val hashMap = arrayMapOf(
                    "callType" to callType,
                    "pageNum" to page,
                    "pageIndex" to page,
                    "pageSize" to 15,
                    "shopId" to shopId,
                    "startDate" to start,
                    "endDate" to end,
                    "type" to dateMode
                )
                // Both calls receive the same map, so the list and its statistics use identical
                // filters and page.
                request(
                    showLoading = false
                ) { OperatingStatementFetch(this, hashMap).execute() }
                request(
                    showLoading = false
                ) { operatingStatistics(hashMap) }

            }
            2 ->// 门店入库单列表接口
            {
                // Type 2 passes only the page number, not a filter map.
                request(showLoading = false) { stockReportListJob(this, page) }

            }
            3 ->// 成本报表导购价接口
            {
                // The cost report map carries no date range and no type, only callType, paging and
                // shopId.
                val hashMap= arrayMapOf(
                    "callType" to callType,
                    "pageNum" to page,
                    "pageIndex" to page,
                    "pageSize" to 15,
                     "shopId" to shopId,
                )
                request(showLoading = false) { ReportCostListTask(this,hashMap)() }
                request(
                    showLoading = false) { costStatement(
                        hashMap
                    )
                }
            }
            4 ->// 成本报表平均价接口
            {
                // Type 4 also passes only the page number.
                request(showLoading = false) { costBatchList(page) }
            }
            5 ->// 收入报表接口
            {
                val start = if (dateMode != 1) {
                    startDate?.let { formatDate(it) }
                } else {
                    startDate?.let { formatDateTime(it) }
                }
                val end = if (dateMode != 1) {
                    endDate?.let { formatDate(it) }
                } else {
                    endDate?.let { formatDateTime(it) }
                }
                val hashMap = arrayMapOf(
                    "callType" to callType,
                    "pageNum" to page,
                    "pageIndex" to page,
                    "pageSize" to 15,
                    "shopId" to shopId,
                    "startDate" to start,
                    "endDate" to end,
                    "type" to dateMode
                )
                // Same date handling and map as type 1; here the list and the statistics go to the
                // income fetches.
                request(showLoading = false) { IncomeListFetch(this, hashMap)() }
                request(showLoading = false) { IncomeStatistics(this, hashMap)() }


            }
            6 ->// 收入单详情接口
            {
                // Income detail always uses date-time formatting, whatever dateMode is, although
                // dateMode is still sent as type.
                val start = startDate?.let { formatDateTime(it) }
                val end = endDate?.let { formatDateTime(it) }
                val hashMap = arrayMapOf(
                    "callType" to callType,
                    "pageNum" to page,
                    "pageIndex" to page,
                    "pageSize" to 15,
                    "shopId" to shopId,
                    "startDate" to start,
                    "endDate" to end,
                    "orderType" to orderType,//收支类型 1-订单收入 2-订单支出 3-其他收入 4-其他支出
                    "payType" to payType,//支付方式
                    "channel" to channel,//渠道
                    "staffId" to staffId,//员工ID
                    "type" to dateMode
                )
                request(showLoading = false) { IncomeOrderListCoroutine(this, hashMap)() }
                request(showLoading = false) { IncomeOrderStatisticsFetch(this, hashMap).execute() }

            }
            else -> {
            }
        }
    }

    var shopIdFilter: Long? = null// 入库单查询门店ID
    var dateMode: Int? = null// 日期范围类型，1-年 2-月 3-日
    var orderType: Int? = null//收支类型 1-订单收入 2-订单支出 3-其他收入 4-其他支出
    var payType: Int? = null//支付方式
    var channel: Int? = null//渠道
    var staffId: Long? = null//员工ID
    /**
     * Picks the branch in onPageChanged. It stays 0, which sends nothing, until a caller sets it.
     */
    var requestType: Int = 0
    /*
      1-营业报表接口
      2-入库单列表接口
      3-成本报表导购价接口
      4-平均价接口
      5-收入报表接口
      6-收入单详情接口
     */
    var callType: Int? = null
    /**
     * Sent as shopId in every map built in onPageChanged.
     */
    var shopId: Long? = null
    var warehouseId: Long? = null

    companion object {
        /**
         * 获取门店列表
         */
        fun FinanceReportViewModel.refresh() {
            // Declared as an extension inside the companion, so callers need it in scope. It
            // requests the full store list with a null argument and no loading indicator.
            request(showLoading = false, AllStoreListContinuation(this, null))
        }
    }
}
