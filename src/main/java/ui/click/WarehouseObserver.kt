/*
 * Routes a LiveData emission to one of twenty-one warehouse, purchase, store and employee screens
 * and applies it there. The constructor's caseId picks the branch, which casts owner to a fixed
 * screen type and safe-casts the emitted value before writing it into that screen's binding,
 * adapters, dialogs or navigation. Each instance must be built with the caseId that matches its
 * owner, because the owner cast uses as and fails on a mismatch; any caseId outside 0..19 falls to
 * the StoreCreditHomeActivity branch. The only state kept between emissions is the remembered list
 * height used by cases 1 and 18.
 */
package ui.click

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import app.adapter.SpinnerItemTextAdapter
import openid.client.ImageLoadUtil
import util.dp
import app.warehouse.filter.WareHouseCheckRecordStaffListener
import app.warehouse.filter.WareHouseOutRecordIdListener
import app.warehouse.filter.WareHouseRecordStaffListener
import app.warehouse.purchase.OnSupplierSelectedListener
import app.warehouse.purchase.ShoppingCatAdapter
import app.widget.CommonUtils
import app.warehouse.model.ChooseTypeEvent
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.RedisShoppingCatResult
import com.lanmetor.warehouse.apis.StatisticsInfo
import com.lanmetor.warehouse.apis.SupplierItem
import com.lanmetor.warehouse.apis.Warehouse
import com.lanmetor.warehouse.dialog.WarehouseSpinnerDialog
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.entity.EmployeeShowType
import com.lanmetor.warehouse.entity.FilterBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.RefreshBean
import com.lanmetor.warehouse.entity.OutHouseDetailBean
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.RoleTypeHelper
import com.lanmetor.warehouse.entity.StoreHomeBean
import com.lanmetor.warehouse.entity.StoreStatus
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity
import com.lanmetor.warehouse.ui.warehouse.RegisterWareHouseActivity
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeDetailActivity
import com.lanmetor.warehouse.ui.warehouse.order.AddInboundOrderActivity
import com.lanmetor.warehouse.ui.warehouse.order.InventoryCheckDetailActivity
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseCheckRecordActivity
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseOutDetailActivity
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseOutRecordActivity
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseRecordActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditDetailActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditInfoActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseHomeActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationListActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierActivity
import com.lanmetor.warehouse.ui.warehouse.store.OrderSplitActivity
import com.lanmetor.warehouse.ui.warehouse.store.OrderSplitListActivity
import com.lanmetor.warehouse.ui.warehouse.store.SaleRecordFragment
import com.lanmetor.warehouse.ui.warehouse.store.SalesBillingActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditDetailActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditHomeActivity
import org.greenrobot.eventbus.EventBus

/**
 * Observer shared by several warehouse screens; [caseId] selects how [owner] handles the value.
 */
class WarehouseObserver(val owner: Any, val caseId: Int) : Observer<Any?> {

    // Height the goods list had before it was collapsed, restored once goods arrive.
    private var expandedHeight: Int? = null

    /**
     * The value is cast with as?, so a value of another type becomes null and takes each branch's
     * null or empty path. Generic casts such as List<Nothing> or List<FilterBean> check only that
     * t is a List, because type arguments are erased at runtime.
     */
    override fun onChanged(t: Any?) {
        when (caseId) {
            0 -> (owner as ChooseWareActivity).run {
                // A null or non-list value reaches setData as null.
                val result = t as? List<Nothing>
                binding?.refreshList?.setData(result)
            }
            1 -> (owner as RegisterWareHouseActivity).run {
                val result = t as? List<PurchaseGoodsDto?>
                // The empty view is shown for both a null and an empty list, and its visibility is
                // set on every emission.
                binding?.emptyView?.isVisible = result.isNullOrEmpty()
                if (result.isNullOrEmpty()) {
                    binding?.recyclerView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The height is recorded only on the first collapse, so later empty
                        // emissions do not overwrite it with the 40dp value. For example, a list
                        // laid out at 600px stores 600 and shrinks to 40dp, and a later non-empty
                        // emission restores 600. Each instance has a fixed caseId, so this field
                        // only ever serves one list.
                        if (this@WarehouseObserver.expandedHeight == null) this@WarehouseObserver.expandedHeight = height
                        height = 40.dp
                    }
                } else {
                    // If the list was never collapsed, nothing is stored, and its layout height is
                    // left unchanged.
                    this@WarehouseObserver.expandedHeight?.let { h ->
                        binding?.recyclerView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            height = h
                        }
                    }
                }
                // Fills a missing id from goodsId on the emitted objects themselves, before they
                // reach the adapter. Null items are skipped. Items that already have an id keep
                // it.
                result?.forEach {
                    if (it?.id == null && it != null) {
                        it.id = it.goodsId
                    }
                }
                adapter.value.submitNonNullItems(result)
                // Scrolls back to the first row after every submission, including an empty one.
                binding?.recyclerView?.scrollToPosition(0)
            }
            2 -> (owner as WareHouseHomeActivity).run {
                val homeBean = t as? StoreHomeBean
                // A null bean or null amount shows 0.0. Double.toString gives no fixed precision,
                // so 12.5 shows as "12.5" and not with two decimals.
                binding?.orderMoney?.text = (homeBean?.orderMoney ?: 0.0).toString()
                binding?.cashMoney?.text = (homeBean?.cashMoney ?: 0.0).toString()
                // toInt truncates the count, so 3.0 shows 3 and a null bean shows 0 inside the
                // fixed label.
                binding?.cashCount?.text = "现结(${homeBean?.cashNum?.toInt() ?: 0}笔)"
                binding?.debtMoney?.text = (homeBean?.debtMoney ?: 0.0).toString()
                binding?.debtCount?.text = "赊账(${homeBean?.debtNum?.toInt() ?: 0}笔)"
                binding?.tabRecycler?.run {
                    // Tabs are requested with isLoginEnable false only when the status equals
                    // Stop's type. Any other status, including one from a missing bean, keeps it
                    // true.
                    val showBaseData = homeBean?.status != StoreStatus.Stop.type
                    val tabsData = RoleTypeHelper.getStoreTab(isLoginEnable = showBaseData)
                    showTabs(tabsData)
                }
            }
            // A null employee leaves every field and button as it was.
            3 -> (owner as EmployeeDetailActivity).run {
                val employee = t as? EmployeeBean
                if (employee != null) {
                    binding?.run {
                        employeeName.text = employee.name ?: ""
                        employeePhone.text = employee.phone ?: ""
                        employeeStatus.text = employee.getStatusDes()
                        // Only boss or manager viewers get the status buttons toggled by normal().
                        // For other viewers these buttons keep whatever visibility they already
                        // had.
                        if (isBossOrManager()) {
                            stopStatus.isVisible = employee.normal()
                            modifyStatus.isVisible = !employee.normal()
                            deleteEmployee.isVisible = !employee.normal()
                        }
                        // This check runs after the boss/manager block and overrides it. When the
                        // viewed request's types list contains the boss type as a string, all four
                        // action buttons are hidden regardless of the employee's state.
                        if (request?.types?.contains(RoleType.BOSS.type.toString()) == true) {
                            run {
                                stopStatus.isVisible = false
                                modifyStatus.isVisible = false
                                removeToBoss.isVisible = false
                                deleteEmployee.isVisible = false
                            }
                        } else if (request?.roleType == RoleType.BOSS.type) {
                            // Reached only when the types list lacks the boss type but roleType
                            // equals it. The transfer button then follows normal().
                            removeToBoss.isVisible = employee.normal()
                        }
                        // The job group is shown here but never hidden, so for other show types it
                        // keeps its layout visibility.
                        if (request?.showType == EmployeeShowType.BuyerManager.type) {
                            jobGroup.isVisible = true
                            jobTitle.text = getString(R.string.purchaser_manager)
                            jobWarehouses.text = employee.warehouseNames ?: ""
                        }
                    }
                }
            }
            4 -> (owner as AddInboundOrderActivity).run {
                val state = t as? RequestState
                if (state == RequestState.Finished) {
                    // The event is posted before finish(), so subscribers receive it while this
                    // screen is still closing. States other than Finished are ignored.
                    EventBus.getDefault().post(ChooseTypeEvent(6))
                    finish()
                }
            }
            5 -> (owner as InventoryCheckDetailActivity).run {
                val state = t as? RequestState
                if (state == RequestState.Finished) {
                    // Same pattern as case 4, with a different event number.
                    EventBus.getDefault().post(ChooseTypeEvent(7))
                    finish()
                }
            }
            6 -> (owner as WareHouseCheckRecordActivity).run {
                // A null or empty list leaves the spinner as previously bound.
                val filter = t as? List<FilterBean>?
                if (!filter.isNullOrEmpty()) {
                    val filterKey = arrayListOf<String>()
                    // The fixed label sits at index 0, so entry i after it lines up with filter
                    // index i-1. A null name becomes an empty string rather than being dropped,
                    // which keeps that alignment.
                    filterKey.add("全部")
                    filter.forEach {
                        filterKey.add(it.name ?: "")
                    }
                    // The listener gets the original filter list, not the label list with the
                    // extra leading entry.
                    binding?.staffSpinner?.bindItems(
                        filterKey,
                        WareHouseCheckRecordStaffListener(this, filter)
                    )
                }
            }
            7 -> (owner as WareHouseOutDetailActivity).run {
                val detailBean = t as? OutHouseDetailBean?
                if (detailBean != null) {
                    binding?.apply {
                        orderStatus.text = detailBean.status ?: ""
                        shopName.text = detailBean.shop ?: ""
                        channel.text = detailBean.channel ?: ""
                        staffId.text = detailBean.staffId ?: ""
                        orderCode.text = detailBean.orderCode ?: ""
                        orderTime.text = detailBean.orderTime ?: ""
                        // Unlike the other fields, which fall back to an empty string, remark goes
                        // through nullToUnknown.
                        remark.text = CommonUtils.nullToUnknown(detailBean.remark)
                        customerName.text = detailBean.name ?: ""
                        customerPhone.text = detailBean.phone ?: ""
                        separateTime.text = detailBean.separateTime ?: ""
                        payTime.text = detailBean.payTime ?: ""
                        // Only an exact match with the fixed literal gets the paid icon. Any other
                        // order type, including null, gets the credit icon.
                        orderTypeIcon.setImageDrawable(ContextCompat.getDrawable(this@run, if (detailBean.orderType == "现结") R.mipmap.ic_pay_success else R.mipmap.icon_credit))
                        // A null goods list is submitted as an empty list, so the previous rows
                        // are cleared.
                        adapter.submitList(detailBean.goodsDetailedList ?: emptyList())
                        goodsImages.setNets(detailBean.goodsImg)
                    }
                }
            }
            8 -> (owner as WareHouseOutRecordActivity).run {
                val filter = t as? List<FilterBean>?
                if (!filter.isNullOrEmpty()) {
                    val filterKey = arrayListOf<String>()
                    filterKey.add("全部")
                    filter.forEach {
                        // Same label scheme as case 6, but built from shopName.
                        filterKey.add(it.shopName ?: "")
                    }
                    binding?.shopSpinner?.bindItems(
                        filterKey,
                        WareHouseOutRecordIdListener(this, filter)
                    )
                }
            }
            9 -> (owner as WareHouseRecordActivity).run {
                val filter = t as? List<FilterBean>?
                if (!filter.isNullOrEmpty()) {
                    val filterKey = arrayListOf<String>()
                    filterKey.add("全部")
                    filter.forEach {
                        filterKey.add(it.name ?: "")
                    }
                    binding?.staffSpinner?.bindItems(
                        filterKey,
                        WareHouseRecordStaffListener(this, filter)
                    )
                }
            }
            10 -> (owner as CreditDetailActivity).run {
                val cashDebtResult = t as? ListResultBean<*>
                // The emitted value is passed to setPageData as a page result, with null as the
                // second argument.
                binding?.refreshView?.setPageData(cashDebtResult as ListResultBean<RefreshBean>?, null)
            }
            11 -> (owner as CreditInfoActivity).run {
                val complete = t as? Boolean
                if (complete == true) {
                    // Only true dismisses the dialog. Clearing the field afterwards drops the
                    // reference to the dismissed dialog. False or null leaves the dialog open.
                    payWayDialog?.dismiss()
                    payWayDialog = null
                }
            }
            12 -> (owner as PurchaseHomeActivity).run {
                val statistics = t as? StatisticsInfo
                if (statistics != null) {
                    binding?.run {
                        // Both sums are shown through formatTwoDecimals, while the count is
                        // interpolated unchanged into the credit label.
                        sumMoneyOne.text = CommonUtils.formatTwoDecimals(statistics.sumMoneyOne)
                        sumMoneyTwo.text = CommonUtils.formatTwoDecimals(statistics.sumMoneyTwo)
                        debtCount.text = "赊账(${statistics.number}笔)"
                    }
                }
            }
            13 -> (owner as PurchaseRegistrationActivity).run {
                val warehouse = t as? Warehouse
                // When the check passes, a toast is shown and no dialog opens.
                if (warehouse.isNullOrEmpty()) {
                    showToast("暂无仓库可供选中")
                } else {
                    // The Warehouse travels to the new dialog as a Serializable argument under the
                    // fixed key WAREHOUSE. The dialog is shown with a fixed tag.
                    WarehouseSpinnerDialog().apply {
                        arguments = Bundle().apply {
                            putSerializable("WAREHOUSE", warehouse)
                        }
                    }.show(supportFragmentManager, "WarehouseSpinnerDialog")
                }
            }
            14 -> (owner as PurchaseRegistrationListActivity).run {
                val shoppingCatResult = t as? RedisShoppingCatResult
                // A null result leaves the total, the cart and the warehouse name untouched.
                if (shoppingCatResult != null) {
                    binding?.totalMoney?.text =
                        "￥" + CommonUtils.formatTwoDecimals(shoppingCatResult.totalMoney)
                    binding?.cartRecycler?.also {
                        // A fresh adapter is built and attached on each emission, rather than the
                        // items being updated in place.
                        it.adapter = ShoppingCatAdapter(this@run).also { a ->
                            a.addAll(shoppingCatResult.resultList)
                        }
                    }
                    // The warehouse name comes from the first cart item only. With an empty list,
                    // the previously shown name stays.
                    if (!shoppingCatResult.resultList.isNullOrEmpty()) {
                        binding?.warehouseName?.text =
                            shoppingCatResult.resultList.first().warehouseName ?: ""
                    }
                }
            }
            15 -> (owner as SupplierActivity).run {
                // toMutableList copies the emitted list, so inserting the header entry does not
                // modify the observed data.
                val item = (t as? List<SupplierItem>?)?.toMutableList()
                binding?.supplierSpinner?.apply {
                    // The "全部供应商" entry is inserted at index 0 of a copy of the emitted list. A
                    // null list yields an empty spinner with no header entry.
                    item?.add(0, SupplierItem(name = "全部供应商"))
                    val supplierList = arrayListOf<SupplierItem?>()
                    // Null suppliers are dropped here, so spinner positions count only non-null
                    // entries plus the header.
                    supplierList.addAll(item?.filterNotNull() ?: emptyList())
                    val supplierAdapter = SpinnerItemTextAdapter<SupplierItem?>(this, 0).also { a ->
                        a.setItems(supplierList)
                    }
                    bindAdapter(supplierAdapter, OnSupplierSelectedListener(this@run))
                }
            }
            16 -> (owner as OrderSplitActivity).run {
                val status = t as? RequestState
                // Any status other than Finished does nothing.
                if (status == RequestState.Finished) {
                    // The single-task list comes back to the top (this screen closes) and reloads its shop in onNewIntent.
                    startActivity(Intent(this, OrderSplitListActivity::class.java))
                }
            }
            17 -> (owner as SaleRecordFragment).run {
                val obtainResult = t as? Boolean
                if (obtainResult == true) {
                    // True switches the list to its empty view. False or null leaves the list as
                    // is.
                    binding?.refreshList?.showEmptyView()
                }
            }
            18 -> (owner as SalesBillingActivity).run {
                val list = t as? List<Nothing>
                // Same collapse and restore logic as case 1, applied to this screen's goods list,
                // but without id filling or scrolling.
                binding?.emptyView?.isVisible = list.isNullOrEmpty()
                if (list.isNullOrEmpty()) {
                    binding?.goodsRecyclerView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        if (this@WarehouseObserver.expandedHeight == null) this@WarehouseObserver.expandedHeight = height
                        height = 40.dp
                    }
                } else {
                    this@WarehouseObserver.expandedHeight?.let { h ->
                        binding?.goodsRecyclerView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            height = h
                        }
                    }
                }
                goodsAdapter.submitNonNullItems(list)
            }
            19 -> (owner as StoreCreditDetailActivity).run {
                val status = t as? Boolean
                if (status == true) {
                    // Only true triggers a reload through the screen's own onRefresh.
                    onRefresh()
                }
            }
            else -> (owner as StoreCreditHomeActivity).run {
                // Handles every caseId other than 0 to 19. True shows the empty view.
                val status = t as? Boolean
                if (status == true) {
                    binding?.refreshList?.showEmptyView()
                }
            }
        }
    }
}
