/*
 * Keeps filters and result LiveData for three statistics views. On each page change it runs the
 * job chosen by statisticsType with the new page number.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.warehouse.repository.CostRepository
import com.lanmetor.warehouse.apis.CustomerStatisticsResult
import com.lanmetor.warehouse.apis.GoodsStatisticsResult
import com.lanmetor.warehouse.apis.StatisticsResult
import com.lanmetor.warehouse.entity.ListResultBean
import observer.DateRangeBase
import java.text.SimpleDateFormat
import java.util.Date

class StatisticsViewModel(
    val repository: CostRepository
) : DateRangeBase() {

    /**
     * 统计列表数据
     */
    val statisticsResult = MutableLiveData<ListResultBean<StatisticsResult>>()
    val goodsStatisticsResult = MutableLiveData<ListResultBean<GoodsStatisticsResult>>()
    val customerStatisticsResult = MutableLiveData<ListResultBean<CustomerStatisticsResult>>()
    var selectedStoreId: Int? = null
    /**
     * Defaults to today's date as yyyy-MM-dd in the device's default locale and time zone. It is
     * fixed when the view model is created.
     */
    var date = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
    var page = 1
    var lastType: Int? = null
    var statisticsType = 0
    var selectedWarehouseId: Int? = null

    override fun onPageChanged(pageNum: Int) {
        // Only types 0, 1 and 2 start a request; any other value ignores the page change.
        when (statisticsType) {
            0 -> request { PartSalesStatistics(this, pageNum)() }
            1 -> request { CostGoodsStatisticsJob(this, pageNum).run() }
            2 -> request { CostCustomerStatisticsJob(this, pageNum).run() }
        }
    }

}
