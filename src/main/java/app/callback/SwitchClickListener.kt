/*
 * Routes item clicks and a year pick to the right screen, with kind choosing a branch and owner
 * and other cast to the types that branch expects. Each onItemClick branch reads the clicked row
 * from an adapter or dialog, then updates selection flags or state on the paired object, and
 * finally redraws a list, posts an EventBus event, opens a dialog or starts a detail screen. Any
 * kind not listed, including 1, falls to the last branch. onValueSelected ignores kind and treats
 * owner as a DateYearDialog and other as a list of year labels.
 */
package app.callback

import app.adapter.BillAdapter
import app.adapter.BillDetailAdapter
import app.adapter.CommodityUnitAdapter2
import app.adapter.FilterAdapter
import app.adapter.GoodsItemAdapter
import app.adapter.OrderDetailDelegate
import app.adapter.ProjectManagerAdapter
import app.adapter.PurchaseGoodsAdapter
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.Bill
import com.lanmetor.warehouse.apis.PurchaseBillDetailDto
import com.lanmetor.warehouse.dialog.AddOperationManagerDialog
import com.lanmetor.warehouse.dialog.CityPickerDialog
import com.lanmetor.warehouse.dialog.DateYearDialog
import com.lanmetor.warehouse.dialog.FormatChooseDialog
import com.lanmetor.warehouse.entity.GoodsItemBean
import com.lanmetor.warehouse.entity.OrderDetailBean
import com.lanmetor.warehouse.entity.OrderItemBean
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.entity.ProjectManagerBean
import com.lanmetor.warehouse.entity.SalesDetailBean
import com.lanmetor.warehouse.ui.commodity.choose.CommodityTreeView
import com.lanmetor.warehouse.ui.home.HomeFragment
import com.lanmetor.warehouse.ui.report.income.InComeTypeFragment
import com.lanmetor.warehouse.ui.report.instock.InStockDetailActivity
import com.lanmetor.warehouse.ui.report.instock.InStockReportActivity
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportTypeFragment
import com.lanmetor.warehouse.ui.warehouse.order.InboundOrderDetailActivity
import com.lanmetor.warehouse.ui.warehouse.order.InboundOrderFragment
import com.lanmetor.warehouse.ui.warehouse.order.InventoryCheckActivity
import com.lanmetor.warehouse.ui.warehouse.order.InventoryCheckDetailActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseDetailActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRecordActivity
import com.lanmetor.warehouse.ui.warehouse.store.SaleDetailActivity
import com.lanmetor.warehouse.ui.warehouse.store.SalesBillingActivity
import com.tencent.bugly.crashreport.CrashReport
import app.adapter.OnItemClickListener
import app.warehouse.model.GoodsSpecificationHolder
import listener.OnValueSelectedListener
import android.content.Intent
import com.lanmetor.warehouse.entity.CommodityUnit
import org.greenrobot.eventbus.EventBus

/**
 * 基于 when 按 kind 分发的通用点击监听器
 */
class SwitchClickListener(val owner: Any, val other: Any, val kind: Int) :
    OnItemClickListener,
    OnValueSelectedListener {
    /**
     * Each branch opens with bare `as` casts that smart-cast owner and other for the lines after
     * them, so a kind paired with the wrong objects throws ClassCastException before any state
     * changes.
     */
    override fun onItemClick(position: Int) {
        when (kind) {
            0 -> {
                owner as CityPickerDialog
                other as FilterAdapter
                // 选到没有下级的项或最后一级时关闭
                var isEmpty = false
                // Level 0 picks a province from the loaded data, level 1 a city from that
                // province's children, and level 2 an area. isEmpty turns true when the picked
                // node has no children, or always at level 2.
                when (owner.level) {
                    0 -> {
                        owner.province = owner.cityDataLazy.items?.get(position)?.also {
                            isEmpty = it.children.isNullOrEmpty()
                        }
                    }
                    1 -> {
                        owner.city = owner.province?.children?.get(position)?.also {
                            isEmpty = it.children.isNullOrEmpty()
                        }
                    }
                    2 -> {
                        owner.area = owner.city?.children?.get(position)
                        isEmpty = true
                    }
                }
                // The adapter gets the whole chosen path and the current level on every click,
                // before the dialog closes or moves down a level.
                other.primaryFilter = owner.province
                other.secondaryFilter = owner.city
                other.tertiaryFilter = owner.area
                other.filterMode = owner.level
                other.notifyDataSetChanged()
                // Example: at level 0, a province with children moves level to 1 and redraws; a
                // province without children closes the dialog at once.
                if (isEmpty) {
                    owner.dismiss()
                } else {
                    // Level 2 always sets isEmpty, so this path moves level 0 to 1 and 1 to 2; a
                    // level outside 0 to 2 is also incremented.
                    if (owner.level != 2) {
                        owner.level += 1
                    }
                    owner.updateView()
                }
            }
            2 -> {
                owner as CommodityUnitAdapter2
                other as FormatChooseDialog
                // The clicked unit becomes the only chosen one and every other flag is cleared; a
                // null items list skips this.
                owner.items?.forEachIndexed { index, _ ->
                    (owner.items!![index] as CommodityUnit).userChoose = index == position
                }
                // If config is null or gives null for this position, nothing is posted and the
                // dialog stays open.
                other.config?.get(position)?.let {
                    EventBus.getDefault().post(GoodsSpecificationHolder(it))
                    other.dismiss()
                }
            }
            3 -> {
                owner as GoodsItemAdapter
                other as CommodityTreeView
                owner.run {
                    // mapIndexed runs here only for its side effect of setting the flags; the list
                    // it returns is thrown away.
                    this.items?.mapIndexed { index, item ->
                        (item as GoodsItemBean).userChoose = position == index
                    }
                    (this.getItem(position) as GoodsItemBean?)?.apply {
                        // The clicked item takes the adapter's current commodity type image before
                        // it reaches the tree view's listener, and only if that listener is set.
                        this.typeImg = owner.commodityType?.typeImg
                    }?.let {
                        other.listener?.onGoodsClick(it)
                    }
                    // Every row is redrawn, so the flag cleared on the old selection shows too.
                    this.notifyDataSetChanged()
                }
            }
            4 -> {
                owner as ProjectManagerAdapter
                other as HomeFragment
                owner.dataList?.get(position)?.let {
                    // refreshViewType 0 marks a project row and 2 an add entry; any other value
                    // does nothing.
                    when (it.refreshViewType) {
                        0 -> {
                            if (it is ProjectManagerBean) {
                                val tmpV = it
                                when {
                                    // Status 0 only shows a toast; status 1 selects the project,
                                    // tags crash reports and requests the staff's extra service;
                                    // any other status is ignored.
                                    tmpV.status == 0 -> {
                                        other.showToast("身份已被停用")
                                    }
                                    tmpV.status == 1 -> {
                                        other.selectedProject = tmpV
                                        tmpV.staffId?.let { staffId ->
                                            CrashReport.setUserId(staffId.toString())
                                        }
                                        other.homeViewModel.setUnitExtraService(
                                            tmpV.staffId
                                        )
                                    }
                                }
                            }
                        }
                        2 -> {
                            // The dialog is built once with the fragment as helper, then reused on
                            // later clicks.
                            if (null == other.addManagerDialog) {
                                other.addManagerDialog = AddOperationManagerDialog().apply {
                                    this.helper = other
                                }
                            }
                            other.addManagerDialog?.show(other.childFragmentManager, "AddOperationManagerDialog")
                        }
                    }
                }
            }
            5 -> {
                owner as BillDetailAdapter
                other as InComeTypeFragment
                val refreshBean = owner.dataList?.get(position)
                // Kinds 5 to 9 open a detail screen only when the row is the expected type; any
                // other row, or null, is ignored.
                if (refreshBean is SalesDetailBean) {
                    SaleDetailActivity.start(other.requireContext(), (refreshBean as SalesDetailBean).id,
                        other.getString(R.string.str_bill_detail), isInfo = true)
                }
            }
            6 -> {
                owner as OrderDetailDelegate
                other as InStockReportActivity
                // `.let` is called without `?.`, so a null row gets through and the `is` check
                // then rejects it.
                owner.dataList?.get(position).let {
                    if (it is OrderDetailBean) {
                        other.startActivity(Intent(other, InStockDetailActivity::class.java).putExtra("key_extra", (it as OrderDetailBean).id))
                    }
                }
            }
            7 -> {
                owner as BillDetailAdapter
                other as PurchaseReportTypeFragment
                val tempData = owner.dataList?.get(position)
                if (tempData is PurchaseBillDetailDto) {
                    PurchaseDetailActivity.start(other.requireContext(),
                        (tempData as PurchaseBillDetailDto).id)
                }
            }
            8 -> {
                owner as BillDetailAdapter
                other as InboundOrderFragment
                owner.dataList?.get(position).let {
                    if (it is OrderItemBean) {
                        InboundOrderDetailActivity.launchActivity(other.requireContext(),
                            (it as OrderItemBean).id)
                    }
                }
            }
            9 -> {
                owner as BillDetailAdapter
                other as InventoryCheckActivity
                owner.dataList?.get(position).let {
                    if (it is OrderDetailBean) {
                        // The activity's extraKey is passed along with the row.
                        InventoryCheckDetailActivity.launchActivity(other, it, other.extraKey)
                    }
                }
            }
            10 -> {
                owner as BillAdapter
                other as PurchaseRecordActivity
                // The cast has no check, so a null row or one that is not a Bill throws here.
                val item = owner.dataList?.get(position) as Bill
                PurchaseDetailActivity.start(other, item.billId)
            }
            else -> {
                owner as SalesBillingActivity
                other as PurchaseGoodsAdapter
                // A null items list stores null as the selected goods.
                owner.selectedGoods = other.items?.get(position) as PurchaseGoodsDto?
                owner.clearFormatSelection()
                // The selection is stored and the old format choice cleared before the list is
                // redrawn and the format dialog opens.
                other.items?.forEachIndexed { index, _ ->
                    (other.items!![index] as PurchaseGoodsDto).userChoose = index == position
                }
                other.notifyDataSetChanged()
                owner.showFormatDialog()
            }
        }
    }

    override fun onValueSelected(index: Int, value: Any?) {
        owner as DateYearDialog
        other as List<*>
        // The index chooses the label and the value argument is not used. Every 年 is removed and
        // the rest is parsed, so any other non-digit text throws NumberFormatException.
        owner.selectedYear = (other[index] as String).replace("年", "").toInt()
    }
}
