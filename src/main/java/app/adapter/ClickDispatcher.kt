package app.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.AddInboundOrderBinding
import app.binding.CommodityListBinding
import app.binding.DetailFormBinding
import app.binding.InStockReportBinding
import app.binding.RefreshRecyclerLayoutBinding
import app.download.WarePrefs
import app.ui.listeners2.UserSettingConfirmListener
import app.util.UnitComparator
import app.viewmodel.AddInBoundContinuation
import app.viewmodel.EmployeeStatusTask
import app.viewmodel.ShareFetch
import app.viewmodel.tourists
import app.viewmodel.AddWarehouseJob
import app.viewmodel.editWareHouse
import app.viewmodel.addOrEditStore
import event.ReLoginEvent
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.entity.Specification
import app.warehouse.model.TypeHolder
import com.lanmetor.warehouse.base.BaseShareActivity
import com.lanmetor.warehouse.dialog.AddCommodityDialog
import com.lanmetor.warehouse.dialog.AddOperationManagerDialog
import com.lanmetor.warehouse.dialog.BaseSpinnerDialog
import com.lanmetor.warehouse.dialog.CaptchaDialog
import com.lanmetor.warehouse.dialog.CityPickerDialog
import com.lanmetor.warehouse.dialog.CommodityUnitDialog
import com.lanmetor.warehouse.dialog.DateDetailDialog
import com.lanmetor.warehouse.dialog.DateSelectorDialog
import com.lanmetor.warehouse.dialog.DateWeekDialog
import com.lanmetor.warehouse.dialog.DateYearMonthDialog
import com.lanmetor.warehouse.dialog.DialogAppUpdate
import com.lanmetor.warehouse.dialog.DialogTokenExpired
import com.lanmetor.warehouse.dialog.FruitUnitDialog
import com.lanmetor.warehouse.dialog.ShareDialog
import com.lanmetor.warehouse.dialog.StoreEditDialog
import com.lanmetor.warehouse.dialog.WarnDialog
import com.lanmetor.warehouse.entity.CommodityUnit
import com.lanmetor.warehouse.entity.GoodsItemBean
import com.lanmetor.warehouse.entity.TimeDataType
import com.lanmetor.warehouse.ui.commodity.ChooseCommodityTypeActivity
import com.lanmetor.warehouse.ui.commodity.CommodityFragment
import com.lanmetor.warehouse.ui.company.CompanyInformationActivity
import com.lanmetor.warehouse.ui.image.ImagePhotoActivity
import com.lanmetor.warehouse.ui.mine.EnterpriseEditActivity
import com.lanmetor.warehouse.ui.mine.HtmlActivity
import com.lanmetor.warehouse.ui.mine.LoginFragment
import com.lanmetor.warehouse.ui.mine.MineFragment
import com.lanmetor.warehouse.ui.mine.PayResultActivity
import com.lanmetor.warehouse.ui.mine.UserSettingActivity
import com.lanmetor.warehouse.ui.operation.DataStatisticFragment
import com.lanmetor.warehouse.ui.warehouse.AddWareActivity
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity
import com.lanmetor.warehouse.ui.warehouse.RegisterWareHouseActivity
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeDetailActivity
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity
import com.lanmetor.warehouse.ui.warehouse.order.AddInboundOrderActivity
import org.greenrobot.eventbus.EventBus

/**
 * One click listener shared by many screens: target is the object the click acts on and type picks
 * the branch in onClick. Each type value must be paired with a target of the class its branch
 * casts to, or the cast throws ClassCastException at click time. Any type outside 0 to 28 falls to
 * the last branch.
 */
class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * Runs the action chosen by type against target. Each branch reads the target's state at click
     * time, not when the dispatcher was built, so one instance stays valid as the screen's data
     * changes.
     */
    override fun onClick(v: View) {
        // Only the type 28 branch writes this. It stays 0 when the detail screen has no request or
        // no staffId, and that 0 is still passed on.
        var idValue = 0L
        when (type) {
            0 -> {
                val target = this.target as EmployeeAdapter2
                // Without a request the click does nothing, because the elvis return leaves
                // onClick before any screen is started.
                val appUpdate = target.request ?: return
                EmployeeListActivity.start(target.context, appUpdate)
            }
            1 -> {
                val target = this.target as BaseShareActivity<*>
                // If share data is already loaded it is shared at once; otherwise a fetch is
                // requested. value is Unit only on the first path, so the null check below selects
                // the fetch path.
                val settingToken = target.getShareViewModel().shareData.value
                val value = if (settingToken != null) {
                    target.shareData(settingToken)
                    Unit
                } else null
                if (value == null) {
                    val shareViewModel = target.getShareViewModel()
                    // This local type shadows the dispatcher's type field inside this branch; it
                    // is the share type handed to ShareFetch, not the branch selector.
                    val type = target.getShareType().type
                    shareViewModel.request(true) { ShareFetch(shareViewModel, type)() }
                }
            }
            2 -> {
                val target = this.target as AddCommodityDialog
                // The context is read while the dialog is still attached. requireContext throws
                // IllegalStateException after detachment, so it must come before dismiss.
                val safeApply = target.requireContext()
                val intent = Intent(safeApply, ChooseCommodityTypeActivity::class.java)
                intent.putExtra("key_from", true)
                safeApply.startActivity(intent)
                target.dismiss()
            }
            3 -> {
                val target = this.target as AddOperationManagerDialog
                // The name is trimmed, so input made only of spaces counts as empty. The phone
                // number below is not trimmed, so spaces alone pass its check.
                val trimmed = target.binding?.inputFirst?.text?.trim()?.toString()
                if (trimmed.isNullOrEmpty()) {
                    // The 0 length argument is Toast.LENGTH_SHORT. Nothing in this branch
                    // dismisses the dialog, so it stays open for correction.
                    Toast.makeText(target.requireContext(), "请输入姓名", 0).show()
                } else {
                    val phone = target.binding?.inputSecond?.text?.toString()
                    if (phone.isNullOrEmpty()) {
                        Toast.makeText(target.requireContext(), "请输入手机号码", 0).show()
                    } else {
                        // Both values go to helper. If helper is null the click does nothing, and
                        // this branch never dismisses the dialog itself.
                        target.helper?.onValuesChosen(trimmed, phone)
                    }
                }
            }
            4 -> {
                val target = this.target as BaseSpinnerDialog
                target.prepareData()
                target.dismiss()
            }
            5 -> {
                val target = this.target as CaptchaDialog
                target.dismiss()
            }
            6 -> {
                val target = this.target as CityPickerDialog
                target.dismiss()
            }
            7 -> {
                val target = this.target as CommodityUnitDialog
                // Collects the units whose selectedIndex is non-zero, keeping id, name and index.
                // Units left at index 0 are left out, and a null item list yields an empty result.
                val list = java.util.ArrayList<CommodityUnit>()
                val items = target.adapter.items
                if (items != null) {
                    for (unit in items) {
                        if (unit.selectedIndex != 0) {
                            list.add(CommodityUnit(unit.id, unit.unitName, unit.selectedIndex))
                        }
                    }
                }
                val unitComparator = UnitComparator
                // Lists of zero or one unit are copied unchanged; longer ones are sorted with
                // UnitComparator through an array. Example: three chosen units come back in
                // comparator order, while a single chosen unit skips the sort.
                val copiedList = if (list.size <= 1) {
                    list.toList()
                } else {
                    list.toTypedArray()
                        .let { array ->
                            if (array.size > 1) {
                                java.util.Arrays.sort(array, unitComparator)
                            }
                            array
                        }
                        .asList()
                }
                // The listener receives a fresh mutable copy, so it may change that list without
                // touching copiedList. With nothing chosen it receives an empty list and the
                // dialog still closes.
                target.listener?.onUnitsChosen(copiedList.toMutableList())
                target.dismiss()
            }
            8 -> {
                val target = this.target as DialogAppUpdate
                // Setting resultFlag to true is the only thing this click does. The dialog is not
                // dismissed here, so whatever observes resultFlag decides what follows.
                target.viewModel.resultFlag.value = true
            }
            9 -> {
                val target = this.target as DialogTokenExpired
                // ReLoginEvent is posted to the default EventBus before the dialog is dismissed.
                EventBus.getDefault().post(ReLoginEvent())
                target.dismiss()
            }
            10 -> {
                val target = this.target as FruitUnitDialog
                val list = java.util.ArrayList<Specification>()
                // Null entries and any entry with id -1 are skipped; of the rest, only those with
                // userChoose set are collected.
                val specList = target.fruitUnits
                if (specList != null) {
                    for (specification in specList) {
                        if (specification == null) continue
                        val id = specification.id
                        if (id != null && id == -1) continue
                        if (specification.userChoose) {
                            // If any chosen specification is already in selectedIds, the whole
                            // click is abandoned. A toast is shown, nothing reaches unitCallback,
                            // and the dialog stays open, even for specifications collected before
                            // that one.
                            val selectedIds = target.selectedIds
                            val containsId = selectedIds.contains(specification.id)
                            if (containsId) {
                                Toast.makeText(target.requireContext(), "已添加该商品", 0).show()
                                return
                            }
                            list.add(specification)
                        }
                    }
                }
                // The callback fires and the dialog closes only when at least one new
                // specification was chosen. Otherwise a toast is shown and the dialog stays open.
                if (list.isNotEmpty()) {
                    target.unitCallback?.invoke(list)
                    target.dismiss()
                } else {
                    Toast.makeText(target.requireContext(), "请选择规格", 0).show()
                }
            }
            11 -> {
                val target = this.target as ShareDialog
                // The literal "WX" is the result string passed with the dialog to presenter. A
                // null presenter makes the click a no-op, and the dialog is not dismissed here.
                target.presenter?.onDialogResult(target, "WX")
            }
            12 -> {
                val target = this.target as StoreEditDialog
                // Posts a TypeHolder built with 3 on the default EventBus, then closes the dialog.
                EventBus.getDefault().post(TypeHolder(3))
                target.dismiss()
            }
            13 -> {
                val target = this.target as WarnDialog
                target.dismiss()
            }
            14 -> {
                val target = this.target as CommodityFragment
                val items = target.adapter.items
                // The loop keeps going after a match. hasUserChoose only records whether any
                // GoodsItemBean has userChoose set; items of other types never count.
                var hasUserChoose = false
                if (items != null) {
                    for (item in items) {
                        if (item is GoodsItemBean && item.userChoose) {
                            hasUserChoose = true
                        }
                    }
                }
                if (!hasUserChoose) {
                    target.showToast("请选择商品")
                } else {
                    target.skipNextResume = false
                    val laun = ChooseWareActivity.Launcher
                    val context = target.requireContext()
                    laun.start(context, 3)
                }
            }
            15 -> {
                val target = this.target as CommodityListBinding
                target.nameEt.setText("")
            }
            16 -> {
                val target = this.target as CompanyInformationActivity
                CityPickerDialog().show(target.supportFragmentManager, "CityPickerDialog")
            }
            17 -> {
                val target = this.target as ImagePhotoActivity
                target.finish()
            }
            18 -> {
                val target = this.target as EnterpriseEditActivity
                // The dialog is a DateDetailDialog but is shown under the tag TimeSpinnerDialog,
                // so a lookup by tag must use that name.
                DateDetailDialog().show(target.supportFragmentManager, "TimeSpinnerDialog")
            }
            19 -> {
                val target = this.target as HtmlActivity
                // LOGIN_PRIVACY_STATUS is stored as false in WarePrefs before the activity closes.
                WarePrefs.prefs.putBoolean("LOGIN_PRIVACY_STATUS", false)
                target.finish()
            }
            20 -> {
                val target = this.target as LoginFragment
                val viewModel = target.viewModel
                // tourists is an extension function on the login view model. This click only calls
                // it and touches nothing else on the fragment.
                viewModel.tourists()
            }
            21 -> {
                val target = this.target as MineFragment
                target.navigateByLoginState()
            }
            22 -> {
                val target = this.target as PayResultActivity
                // When isSuccess is false the click is ignored and the activity stays open.
                if (target.isSuccess) {
                    target.finish()
                }
            }
            23 -> {
                val target = this.target as UserSettingActivity
                val dialog = WarnDialog()
                val bundle = Bundle()
                // key_type 2 goes into WarnDialog's arguments. UserSettingConfirmListener, built
                // from this activity, becomes the dialog's presenter, so the presenter holds a
                // reference to this settings activity.
                bundle.putInt("key_type", 2)
                dialog.setArguments(bundle)
                val shared5 = UserSettingConfirmListener(target)
                dialog.presenter = shared5
                dialog.show(target.supportFragmentManager, "WarnDialog")
            }
            24 -> {
                val target = this.target as DataStatisticFragment
                // A type matching none of DAY, WEEK or MONTH opens no dialog. Only the DAY branch
                // passes arguments; the week and month dialogs are shown without any.
                val item = target.type
                if (item == TimeDataType.DAY.type) {
                    val type = target.type
                    val dialog2 = DateSelectorDialog()
                    val selectorBundle = Bundle().apply {
                        // key_type carries the fragment's time type into DateSelectorDialog, and
                        // key_extra is set to true.
                        putInt("key_type", type)
                        putBoolean("key_extra", true)
                        putBoolean("key_extra", true)
                    }
                    dialog2.setArguments(selectorBundle)
                    // The date dialogs are shown through childFragmentManager, so they belong to
                    // this fragment rather than to its activity.
                    dialog2.show(target.childFragmentManager, "DateSelectorDialog")
                } else if (item == TimeDataType.WEEK.type) {
                    DateWeekDialog().show(target.childFragmentManager, "TimeWeekDialog")
                } else if (item == TimeDataType.MONTH.type) {
                    // The month dialog uses the tag TimeRangeDialog and the week dialog uses
                    // TimeWeekDialog; both tags differ from the class names.
                    DateYearMonthDialog().show(target.childFragmentManager, "TimeRangeDialog")
                }
            }
            25 -> {
                val target = this.target as InStockReportBinding
                // RefreshRecyclerLayoutBinding.bind wraps the existing included view. Setting
                // isRefreshing to false therefore stops the indicator on screen rather than on a
                // new layout.
                RefreshRecyclerLayoutBinding.bind(target.refreshRecyclerView).refreshLayout.isRefreshing = false
            }
            26 -> {
                val target = this.target as AddWareActivity
                // The form and the three staff lists are read up front. The casts accept null, so
                // an absent binding or adapter list leads to the empty-name or empty-list messages
                // below.
                val binding = target.binding as DetailFormBinding?
                val id = binding?.inputText
                val storeName = id?.text?.toString()
                val librarianData = target.librarianAdapter.items as List<EmployeeBean>?
                val accountantData = target.accountingAdapter.items as List<EmployeeBean>?
                val buyerData = target.buyerAdapter.items as List<EmployeeBean>?
                if (!target.isAddMode()) {
                    // When isAddMode() is false, this branch checks name, librarians and buyers in
                    // that order and stops at the first one missing. Accountants are not checked
                    // here.
                    if (storeName.isNullOrEmpty()) {
                        // showToastById takes a resource id here, unlike the string messages in
                        // the other checks.
                        target.showToastById(2131820886)
                    } else if (librarianData.isNullOrEmpty()) {
                        target.showToast("请选择库管员")
                    } else {
                        // Only the first librarian supplies the id sent to AddWarehouseJob: its
                        // staffId, else its oldWareHouseId, else 0. Example: staffId null and
                        // oldWareHouseId 12 give 12.
                        val staffId2 = librarianData.first().staffId
                        var idToUse = if (staffId2 != null) staffId2 else {
                            val oldId = librarianData.first().oldWareHouseId
                            if (oldId != null) oldId else 0L
                        }
                        if (buyerData.isNullOrEmpty()) {
                            target.showToast("请选择采购员")
                        } else {
                            // Without a warehouse id, a new warehouse is requested with the name,
                            // that single keeper id, and every buyer's staffId (null becomes 0),
                            // and onClick returns. The diff below runs only when an existing
                            // warehouse is edited.
                            if (!target.hasWarehouseId()) {
                                val buyerIds = ArrayList<Long>()
                                for (buyer in buyerData) {
                                    val staffId = buyer.staffId
                                    var buyerId = staffId ?: 0L
                                    buyerIds.add(buyerId)
                                }
                                target.viewModel.request(true) { AddWarehouseJob(target.viewModel, storeName, idToUse, buyerIds)() }
                                return
                            }
                            // Starts from the loaded warehouseDetail. buyerIds gets the current
                            // keepers' identityId and buyerIds2 gets the current purchasers'
                            // identityId, with null entries skipped and null ids stored as 0. If
                            // the detail is not loaded, both lists stay empty.
                            val value = target.viewModel.warehouseDetail.value
                            val buyerIds = java.util.ArrayList<Long>()
                            val buyerIds2 = java.util.ArrayList<Long>()
                            if (value != null) {
                                val keepers = value.warehouseKeepers
                                if (keepers != null) {
                                    for (keeper in keepers) {
                                        if (keeper == null) continue
                                        val identityId = keeper.identityId
                                        buyerIds.add(identityId ?: 0L)
                                    }
                                }
                                val buyers = value.purchasers
                                if (buyers != null) {
                                    for (buyer in buyers) {
                                        if (buyer == null) continue
                                        val identityId = buyer.identityId
                                        buyerIds2.add(identityId ?: 0L)
                                    }
                                }
                            }
                            // Newly chosen keepers are collected; already assigned ones are dropped from the existing list
                            val removed1 = java.util.ArrayList<Long>()
                            val keepers2 = librarianData
                            for (librarian in keepers2) {
                                // Removal takes out only the first matching id. Example: existing
                                // keepers [7, 9] and selected librarians {oldWareHouseId 7, new
                                // with staffId 15} leave buyerIds as [9], the keepers no longer
                                // selected, and removed1 as [15].
                                val oldWareHouseId = librarian.oldWareHouseId
                                if (oldWareHouseId == null) {
                                    val staffId3 = librarian.staffId
                                    removed1.add(staffId3 ?: 0L)
                                } else {
                                    buyerIds.remove(oldWareHouseId ?: 0L)
                                }
                            }
                            val removed2 = java.util.ArrayList<Long>()
                            val buyers2 = buyerData
                            // Purchasers are diffed the same way. New buyers' staffIds go to
                            // removed2, and buyerIds2 is left holding the existing purchasers that
                            // were not selected again.
                            for (buyer in buyers2) {
                                val oldWareHouseId = buyer.oldWareHouseId
                                if (oldWareHouseId == null) {
                                    val staffId4 = buyer.staffId
                                    removed2.add(staffId4 ?: 0L)
                                } else {
                                    buyerIds2.remove(oldWareHouseId ?: 0L)
                                }
                            }
                            val viewModel = target.viewModel
                            // editWareHouse receives the purchaser lists first and the keeper
                            // lists second. Each pair is the leftover existing ids followed by the
                            // new staff ids, and the store name comes last.
                            viewModel.request(true) { viewModel.editWareHouse(buyerIds2, removed2, buyerIds, removed1, storeName) }
                        }
                    }
                } else if (storeName.isNullOrEmpty()) {
                    // In add mode the checks run in the order name, librarian, accountant.
                    target.showToast("请输入门店名称")
                } else if (librarianData.isNullOrEmpty()) {
                    target.showToast("请选择店长")
                } else if (accountantData.isNullOrEmpty()) {
                    target.showToast("请选择会计主管")
                } else {
                    val librArray = ArrayList<Long>()
                    // librArray is filled from accountantData, with each null staffId becoming 0.
                    for (accountant in accountantData) {
                        val staffId = accountant.staffId
                        librArray.add(staffId ?: 0L)
                    }
                    // buyerList stays null when there are no buyers, and an empty list is then
                    // sent. Buyers are optional on this path.
                    var buyerList: ArrayList<Long>? = null
                    if (buyerData != null) {
                        for (buyer in buyerData) {
                            if (buyerList == null) {
                                buyerList = ArrayList()
                            }
                            val staffId = buyer.staffId
                            buyerList.add(staffId ?: 0L)
                        }
                    }
                    val viewModel = target.viewModel
                    // Only the first librarian's staffId is sent, defaulting to 0. Any further
                    // librarians in the adapter are not passed to addOrEditStore.
                    val staffId5 = librarianData.first().staffId
                    val firstId = if (staffId5 != null) staffId5 else 0L
                    val buyerIdList = if (buyerList == null) null else buyerList.toMutableList()
                    val copiedArray = librArray.toMutableList()
                    // addOrEditStore is called directly rather than wrapped in viewModel.request
                    // like the other requests in this method.
                    viewModel.addOrEditStore(storeName, firstId, buyerIdList ?: emptyList(), copiedArray)
                }
            }
            27 -> {
                val target = this.target as RegisterWareHouseActivity
                target.chooseFormat()
            }
            28 -> {
                val target = this.target as EmployeeDetailActivity
                val viewModel = target.viewModel
                // The staffId of the detail's request is used when present. Otherwise idValue
                // stays 0, and the status task is still requested with 0 and the constant 1.
                val appUpdate = target.request
                if (appUpdate != null) {
                    val staffId = appUpdate.staffId
                    if (staffId != null) {
                        idValue = staffId
                    }
                }
                viewModel.request(true) { EmployeeStatusTask(viewModel, idValue, 1)() }
            }
            else -> {
                val target = this.target as AddInboundOrderActivity
                val viewModel = target.viewModel
                // billId and warehouseId come from billDetail when it is loaded. When it is not,
                // both are null and are passed to AddInBoundContinuation as null.
                val billId = target.billDetail?.billId
                val billWarehouseId = target.billDetail?.warehouseId
                val binding = target.binding as AddInboundOrderBinding?
                val remark = binding?.remarkInput?.text.toString()
                // The adapter items are copied into a new mutable list, which is empty when the
                // adapter has none. photosByItem is passed without copying.
                val inboundItems = target.adapter.items.orEmpty().toMutableList()
                val photoList = target.adapter.photosByItem
                // Unlike the other branches, request here takes the continuation object directly
                // instead of a lambda that invokes one.
                viewModel.request(true, AddInBoundContinuation(
                    viewModel,
                    if (billId != null) billId else null,
                    if (billWarehouseId != null) billWarehouseId else null,
                    remark,
                    inboundItems,
                    photoList
                ))
            }
        }
    }
}
