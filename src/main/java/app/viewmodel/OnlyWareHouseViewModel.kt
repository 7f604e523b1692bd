/*
 * Holds warehouse view state for four modes chosen by the isInventoryMode, isRecordView and
 * isOutbound flags. Callers set the flags before paging, since onPageChanged reads them to pick a
 * loader and runs it inside request. Loaders report through the LiveData fields; for example
 * submitterSelectCoroutine fills filters from warehouseId.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.warehouse.repository.WareHouseRepository
import com.lanmetor.warehouse.entity.BillDetail
import com.lanmetor.warehouse.entity.FilterBean
import com.lanmetor.warehouse.entity.InventoryDetailBean
import com.lanmetor.warehouse.entity.InventoryRecordDetailBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.OrderItemBean
import observer.DateRangeBase
import java.util.Date

class OnlyWareHouseViewModel(
    val repository: WareHouseRepository
):DateRangeBase(){
    var isOutbound: Boolean = false
    var isRecordView: Boolean = false
    var isInventoryMode: Boolean = false
    var selectedOrder: OrderDetailBean? = null // 当前选中的订单

    val orderItems= MutableLiveData<ListResultBean<OrderItemBean>>()
    val billDetail= MutableLiveData<BillDetail>()
    val submitting = SingleLiveEvent<Boolean>()

    //  订单列表（模式1）
    val orderList = MutableLiveData<ListResultBean<OrderDetailBean>>()
    val inventoryDetail = MutableLiveData<InventoryDetailBean>()

    // 出库单列表（模式2）
    val outboundOrders = MutableLiveData<ListResultBean<OrderDetailBean>>()

    val inventoryRecordDetail = MutableLiveData<InventoryRecordDetailBean>()
    val filters= MutableLiveData<List< FilterBean>>()

    /**
     * Passed to SubmitterSelectContinuation by submitterSelectCoroutine; null is forwarded as is.
     */
    var warehouseId: Long? = null // 当前门店ID
    var billId: Long? = null    // 入库单据ID
    var recordId: Long? = null   // 入库明细id
    var statusFilter: Int? = null // 订单状态筛选
    var operatorId: Long? = null // 操作人ID
    var startDate5: Date? = null
    var endDate5: Date? = null
    var keyword: String? = null
    override fun onPageChanged(pageIndex: Int) {
        // Branches are tested in order, so the flags need not be exclusive: with isInventoryMode
        // and isOutbound both true, the inventory record loader runs and the outbound one never
        // does.
        when {
            isInventoryMode -> {
                request {
                    InventoryRecordCoroutine(this, pageIndex)()
                }
            }
            isRecordView -> {
                request {
                    // The record view loader receives no pageIndex.
                    InventoryDetailCoroutine(this)()
                }
            }
            isOutbound -> {
                // 出库模式：加载出库单列表
                request {
                    InventoryCheck(this,pageIndex)()
                }
            }
            else -> {
                //入库模式
                request {
                    OnlyWareHouseInBoundListJob(this, pageIndex).run()
                }
            }
        }
    }
}
