/*
 * Routes list-row taps and swipe-style selections from many screens through one listener class,
 * picking the behavior from the integer kind given at construction. Each branch casts receiver and
 * host to one fixed adapter and screen pair, so a pair that does not match the kind throws
 * ClassCastException on the first tap. Most branches read the tapped row from the adapter's list
 * and then do one of three things: open a detail screen with extras, flip selection flags and
 * refresh the adapter, or pass the choice to a listener on the host. onSelected ignores kind and
 * always treats the pair as a cart adapter inside the sales-cart screen.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lanmetor.warehouse.apis.CostResult
import com.lanmetor.warehouse.apis.CostSkip
import com.lanmetor.warehouse.apis.PurchaseBillDetailItem
import com.lanmetor.warehouse.apis.PurchaseReportItem
import com.lanmetor.warehouse.dialog.CommodityUnitDialog
import com.lanmetor.warehouse.dialog.InvalidDialog
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.CommodityTypeBean
import com.lanmetor.warehouse.entity.CostItemBean
import com.lanmetor.warehouse.entity.InComeBean
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.OrderItemBean
import com.lanmetor.warehouse.entity.PayRecordBean
import com.lanmetor.warehouse.entity.PendingBean
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.entity.RoleTypeBean
import com.lanmetor.warehouse.entity.RolePermissionChecker
import com.lanmetor.warehouse.entity.SalesListBean
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.ui.commodity.choose.CommodityTreeView
import com.lanmetor.warehouse.ui.image.ImagePhotoActivity
import com.lanmetor.warehouse.ui.operation.CostFragment
import com.lanmetor.warehouse.ui.report.cost.BatchCostReportActivity
import com.lanmetor.warehouse.ui.report.cost.CostReportActivity
import com.lanmetor.warehouse.ui.report.income.InComeReportFragment
import com.lanmetor.warehouse.ui.report.income.InComeTabActivity
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportFragment
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportTabActivity
import com.lanmetor.warehouse.ui.warehouse.CostRegistrationActivity
import com.lanmetor.warehouse.ui.warehouse.RegisterWareHouseActivity
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseCheckDetailActivity
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseCheckRecordActivity
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseInDetailActivity
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseOutDetailActivity
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseOutRecordActivity
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseRecordActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditInfoActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseDetailActivity
import com.lanmetor.warehouse.ui.warehouse.store.PendingOrderListActivity
import com.lanmetor.warehouse.ui.warehouse.store.SaleDetailActivity
import com.lanmetor.warehouse.ui.warehouse.store.SaleRecordFragment
import com.lanmetor.warehouse.ui.warehouse.store.SalesCarActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditDetailActivity
import com.lanmetor.warehouse.widget.TabRecyclerView

import app.adapter.BillDetailAdapter
import app.adapter.CarItemAdapter
import app.adapter.CommodityTypeAdapter2
import app.adapter.CommodityUnitAdapter
import app.adapter.CostResultDelegate
import app.adapter.ImageAdapter
import app.adapter.InComeAdapter
import app.adapter.OrderDetailDelegate
import app.adapter.OrderGoodsAdapter
import app.adapter.PayRecordAdapter
import app.adapter.PendingItemDelegate
import app.adapter.PurchaseBillDetailAdapter
import app.adapter.PurchaseGoodsAdapter
import app.adapter.PurchaseReportAdapter
import app.adapter.RoleTypeAdapter
import app.adapter.SalesListAdapter
import app.adapter.StoreListAdapter

import app.viewmodel.DeleteCarTask

import app.decoration.SelectionListener

import app.adapter.OnItemClickListener

import utils.toDate
import utils.toEndDate

import java.util.Calendar
import java.util.Date

import kotlin.math.max

/**
 * Which object goes in receiver and which in host depends on the kind: kinds 6 and 15 take the
 * screen as receiver and the adapter as host, and kind 16 takes any Context as receiver. Kind 13,
 * negative kinds and kinds above 16 all fall to the role-tab branch.
 */
class ItemClickHandler(
    val receiver: Any,
    val host: Any,
    val kind: Int
) : OnItemClickListener, SelectionListener {

    /**
     * position is an index into the adapter's list; branches that call dataList?.get(position)
     * throw on an index outside the list, while a null dataList makes them do nothing.
     */
    override fun onItemClick(position: Int) {
        when (kind) {
            0 -> {
                val adapter = receiver as CommodityUnitAdapter
                val dialog = host as CommodityUnitDialog
                // The scan finds the highest selectedIndex and the first row holding it, e.g.
                // ranks [0,2,1,2] give originSelectedPos 2 and lastSelectedPos 1, because row 3
                // does not exceed 2; if every rank is 0, lastSelectedPos stays null.
                var originSelectedPos = 0
                var lastSelectedPos: Int? = null
                adapter.items?.forEachIndexed { index, commodityUnit ->
                    if (commodityUnit.selectedIndex > originSelectedPos) {
                        lastSelectedPos = index
                    }
                    originSelectedPos = max(commodityUnit.selectedIndex, originSelectedPos)
                }
                adapter.getItem(position)?.apply {
                    // An unselected row gets the next rank, or rank 2 once the highest rank
                    // already equals dialog.unitMode, and a selected row is cleared; e.g. with
                    // unitMode 2 and ranks [1,0,0], tapping row 2 gives it rank 2.
                    val realPosition = if (this.selectedIndex == 0) {
                        if (originSelectedPos != dialog.unitMode) {
                            originSelectedPos + 1
                        } else {
                            2
                        }
                    } else {
                        0
                    }
                    this.selectedIndex = realPosition
                }
                // When the highest rank already equals unitMode, the first row holding it is reset
                // to 0 whichever row was tapped; e.g. with ranks [1,0,2] and unitMode 2, tapping
                // row 1 gives it 2 and clears row 2, so the top slot moves.
                if (lastSelectedPos != null && originSelectedPos == dialog.unitMode) {
                    adapter.getItem(lastSelectedPos!!)?.selectedIndex = 0
                }
                // A full refresh is used because up to two rows can change rank in a single tap.
                adapter.notifyDataSetChanged()
            }

            1 -> {
                val adapter = receiver as CommodityTypeAdapter2
                val view = host as CommodityTreeView
                // index counts only top-level entries, so position must be a top-level index; the
                // matched parent is flagged and every other parent is unflagged.
                var index = 0
                (adapter.items as List<CommodityTypeBean>?)?.forEach { parent ->
                    parent.userChoose = position == index
                    if (position == index) {
                        view.selectedTwoLevelType = parent
                    }
                    // Every child flag under every parent is cleared, so a child choice never
                    // outlives a tap on a parent; null children are skipped.
                    parent.goodsTypeChildList?.forEach { child ->
                        if (child == null) return@forEach
                        child.userChoose = false
                    }
                    index++
                }
                adapter.notifyDataSetChanged()
                // The listener gets selectedOneLevelType, not the parent just stored, together
                // with true; if listener is null, nothing is notified.
                view.listener?.onTypeSelected(view.selectedOneLevelType, true)
            }

            2 -> {
                val adapter = receiver as CostResultDelegate
                val fragment = host as CostFragment
                // The row must be a CostResult or the cast throws.
                val model = adapter.dataList?.get(position) as CostResult
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        CostRegistrationActivity::class.java
                    ).apply {
                        putExtras(
                            Bundle().apply {
                                putSerializable(
                                    "SKIP_DATA",
                                    CostSkip(
                                        fragment.viewModel.operator,
                                        fragment.position.let { pos ->
                                            if (pos != 0) 2 else 1
                                        }, fragment.viewModel.warehouseId
                                    ).apply {
                                        id = model.id
                                    }
                                )
                            }
                        )
                    }
                )
            }

            3 -> {
                val adapter = receiver as OrderDetailDelegate
                val activity = host as CostReportActivity
                val model = adapter.dataList?.get(position)
                if (model is CostItemBean) {
                    // The screen's shopId is written onto the row itself before launch, so the
                    // batch screen receives it inside the model; a null callType falls back to the
                    // Report type.
                    model.recordRequestShopId = activity.costViewModel.shopId
                    val type = activity.callType ?: CallType.Report.type
                    BatchCostReportActivity.launch(activity, model, type)
                }
            }

            4 -> {
                val adapter = receiver as InComeAdapter
                val fragment = host as InComeReportFragment
                val model = adapter.dataList?.get(position)
                if (model is InComeBean) {
                    // Tab 1 parses the full order date and uses the same value as both start and
                    // end of the range.
                    val dateParams = if (fragment.reportTab == 1) {
                        model.orderdate?.let { it.toDate() }
                    } else {
                        // "year-month" text becomes the first day of that month
                        model.orderdate?.split("-")
                            ?.let {
                                // The text must hold a '-' followed by numeric parts, or it[1] or
                                // toInt throws; e.g. month "07" loses its zero, becomes 7 and is
                                // set as Calendar month 6 on day 1. The time of day stays as the
                                // current time because only year, month and day are set.
                                if (it.isEmpty()) Date() else Calendar.getInstance().run {
                                    var month = it[1]
                                    if (month.startsWith("0")) {
                                        month = month.substring(1)
                                    }
                                    set(it[0].toInt(), month.toInt() - 1, 1)
                                    time
                                }
                            }
                    }
                    // For tabs other than 1, the end comes from toEndDate applied to the month
                    // start; a null start gives a null end.
                    val dateEndParams = when (fragment.reportTab) {
                        1 -> {
                            dateParams
                        }

                        else -> {
                            (dateParams)?.toEndDate()
                        }
                    }
                    InComeTabActivity.launch(
                        fragment.requireContext(),
                        fragment.viewModel.shopId,
                        fragment.reportTab,
                        fragment.callType ?: CallType.Report.type,
                        0,
                        dateParams,
                        dateEndParams
                    )
                }
            }

            5 -> {
                val adapter = receiver as PurchaseReportAdapter
                val fragment = host as PurchaseReportFragment
                val model = adapter.dataList?.get(position)
                // MONTH is true only when fragment.type is 1, and CALLTYPE carries the fragment's
                // kType.
                if (model != null && model is PurchaseReportItem) {
                    fragment.startActivity(
                        Intent(fragment.requireContext(), PurchaseReportTabActivity::class.java).apply {
                            putExtras(
                                Bundle().apply {
                                    putSerializable("DATA", model)
                                    putInt(
                                        "CALLTYPE",
                                        fragment.kType
                                    )
                                    putBoolean(
                                        "MONTH",
                                        fragment.type == 1
                                    )
                                }
                            )
                        }
                    )
                }
            }

            6 -> {
                val activity = receiver as RegisterWareHouseActivity
                val adapter = host as PurchaseGoodsAdapter
                // The receiver here is the registration screen and the host is the goods adapter.
                val bean = adapter.items?.get(position) as PurchaseGoodsDto?
                activity.purchaseGoods = bean
                activity.binding?.hintAddCommodity?.text = bean?.goodsName.orEmpty()
                // Picking new goods clears the previous specification, its hint, the goods config
                // and both inputs, so values chosen for the earlier goods do not carry over.
                activity.goodsSpecification = null
                activity.binding?.hintChooseFormat?.text = ""
                activity.purchaseViewModel.goodsConfig.value = null
                // Every row is cast to PurchaseGoodsDto and only the tapped row stays flagged.
                adapter.items?.forEachIndexed { index, purchaseGoodsDto ->
                    (purchaseGoodsDto as PurchaseGoodsDto).userChoose = position == index
                }
                adapter.notifyDataSetChanged()
                activity.binding?.apply {
                    firstInput.setInputValue("")
                    secondInput.setInputValue("")
                }
                // chooseFormat is called after the reset, so it starts from a cleared
                // specification.
                activity.chooseFormat()
            }

            7 -> {
                val adapter = receiver as OrderGoodsAdapter
                val activity = host as WareHouseCheckRecordActivity
                val model = adapter.dataList?.get(position)
                if (model is OrderDetailBean) {
                    activity.startActivity(
                        Intent(activity, WareHouseCheckDetailActivity::class.java).apply {
                            // The id extra is added only when it is non-null.
                            model.id?.let { putExtra("key_extra", it) }
                        }
                    )
                }
            }

            8 -> {
                val adapter = receiver as BillDetailAdapter
                val activity = host as WareHouseOutRecordActivity
                val model = adapter.dataList?.get(position)
                // Only rows with at least one goods entry open the detail view; the order id is
                // taken from the first entry.
                if (model is OrderItemBean && model.goodsList.isNullOrEmpty().not()) {
                    val shopOrderId = model.goodsList?.firstOrNull()?.shopOrderId
                    val warehouseId = activity.storeItem?.warehouseId
                    activity.startActivity(
                        Intent(activity, WareHouseOutDetailActivity::class.java).apply {
                            shopOrderId?.let { putExtra("key_extra", it) }
                            // The warehouse id comes from the screen's storeItem, not from the
                            // row, and each extra is skipped when its value is null.
                            warehouseId?.let { putExtra("key_other", it) }
                        }
                    )
                }
            }

            9 -> {
                val adapter = receiver as BillDetailAdapter
                val activity = host as WareHouseRecordActivity
                val model = adapter.dataList?.get(position)
                if (model is OrderDetailBean) {
                    activity.startActivity(
                        Intent(activity, WareHouseInDetailActivity::class.java).apply {
                            putExtra("key_extra", model.id)
                        }
                    )
                }
            }

            10 -> {
                val adapter = receiver as PurchaseBillDetailAdapter
                val activity = host as CreditInfoActivity
                // A row that is not a PurchaseBillDetailItem makes the cast throw; the detail
                // screen is opened with the row id, a title from a string resource and the flag
                // true.
                val model = adapter.dataList?.get(position) as PurchaseBillDetailItem
                PurchaseDetailActivity.start(
                    activity,
                    model.id,
                    activity.getString(2131820786),
                    true
                )
            }

            11 -> {
                val adapter = receiver as PendingItemDelegate
                val activity = host as PendingOrderListActivity
                // notifyItemChanged runs for any non-null row, even one whose flag was not
                // toggled.
                adapter.dataList?.get(position)?.let {
                    if (it is PendingBean) {
                        it.userChoose = !it.userChoose
                    }
                    adapter.notifyItemChanged(position)
                }
                // The select-all state is true only when every PendingBean is chosen; other row
                // types are ignored, and a null list counts as all chosen.
                var select = adapter.dataList?.all {
                    it !is PendingBean || it.userChoose
                } ?: true
                activity.binding?.checkbox?.apply {
                    // The listener is detached while isChecked is set, so this programmatic update
                    // does not fire checkedListener, and it is reattached afterwards.
                    setOnCheckedChangeListener(null)
                    isChecked = select
                    setOnCheckedChangeListener(activity.checkedListener)
                }
            }

            12 -> {
                val adapter = receiver as SalesListAdapter
                val fragment = host as SaleRecordFragment
                val model = adapter.dataList?.get(position)
                if (model is SalesListBean) {
                    // Opens the sale detail with the same title resource as kind 10, in info mode.
                    SaleDetailActivity.start(
                        fragment.requireContext(),
                        id = model.id,
                        title = fragment.getString(2131820786),
                        isInfo = true
                    )
                }
            }

            14 -> {
                val adapter = receiver as StoreListAdapter
                val activity = host as StoreActivity
                val bean = adapter.dataList?.get(position)
                if (bean is StoreItemBean) {
                    // The staff identity is written to the shared RolePermissionChecker before the
                    // home screen starts, so it already holds the tapped store's value when that
                    // screen opens.
                    RolePermissionChecker.apply {
                        staffIdentity = bean.staffIdentity
                    }
                    WareHouseHomeActivity.start(activity, bean, 2)
                }
            }

            15 -> {
                val activity = receiver as StoreCreditDetailActivity
                val adapter = host as PayRecordAdapter
                val model = adapter.dataList?.get(position) as PayRecordBean
                // The record is stored as the selection even when it is cancelled (cancellation
                // 1); only the invalidation dialog is skipped in that case.
                activity.selectedRecord = model
                if (model.cancellation == 1) return

                InvalidDialog().show(activity.supportFragmentManager, "InvalidDialog")
            }

            16 -> {
                val context = receiver as Context
                val adapter = host as ImageAdapter
                // A snapshot of the adapter items is taken and copied into an ArrayList extra only
                // when it is non-empty, while the tapped position is always sent as key_from.
                val sources = adapter.items?.toList()
                context.startActivity(
                    Intent(context, ImagePhotoActivity::class.java).also {
                        if (!sources.isNullOrEmpty()) {
                            val list = ArrayList<Any>().apply {
                                addAll(sources)
                            }
                            it.putExtra("key_extra", list)
                        }
                        it.putExtra("key_from", position)
                    }
                )
            }

            else -> {
                // Receiver is the role adapter and host is the tab view; only enabled roles are
                // forwarded, and a null tabClickListener makes the tap do nothing.
                val adapter = receiver as RoleTypeAdapter
                val view = host as TabRecyclerView
                val bean = adapter.getItem(position) as RoleTypeBean?
                if (bean != null && bean.enable) {
                    view.tabClickListener?.onItemChosen(bean.type)
                }
            }
        }

    }

    /**
     * Runs the same way for every kind: the pair must be a CarItemAdapter and a SalesCarActivity.
     */
    override fun onSelected(position: Int) {
        val adapter = receiver as CarItemAdapter
        val activity = host as SalesCarActivity
        adapter.getItem(position)?.also {
            // With a customer attached, the row is only removed from the adapter; without one, a
            // delete request is sent for the goods id (0 when null) and the row is left for the
            // request's result to handle.
            if (activity.hasCustomer) {
                adapter.removeAt(position, true)
            } else {
                val viewModel = activity.viewModel
                viewModel.request(true) { DeleteCarTask(viewModel, it.goodsId ?: 0L)() }
            }
        }
    }
}
