package com.lanmetor.warehouse.ui.warehouse

import app.adapter.EmployeeAdapter2
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.DetailFormBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.entity.EmployeeShowType
import com.lanmetor.warehouse.entity.RoleType
import app.decoration.PaddingItemDecoration
import app.warehouse.model.EmployeeList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp2px
import app.viewmodel.ShopDetailTask
import viewmodel.StoreViewModel
import app.viewmodel.WareHouseDetailContinuation

/**
 * Form for creating or editing a store or a warehouse. showType picks which form (AddStore or
 * not), and a non-default warehouseId switches it from create to edit.
 */
class AddWareActivity : BaseActivity() {
    companion object{
        /**
         * An id of 0 means no existing record, so the form creates a new one.
         */
        const val DEFAULT_ID = 0
    }
    private var showType: Int = EmployeeShowType.AddStore.type
    private var warehouseId: Long = DEFAULT_ID.toLong()
    private val viewModel: StoreViewModel by viewModel()

    /**
     * Lazy, so the role and type in the request are fixed when the adapter is first accessed.
     * showType must already hold the intent value by then, which initView ensures before it
     * attaches the adapters.
     */
    private val librarianPicker by lazy {
        EmployeeAdapter2(this, true).apply {
            val shopId = if (isAddMode())RoleType.StoreManager.type else RoleType.Librarian.type
            request = EmployeeRequestBean(chain = true,showLibrarian = true,roleId = shopId,type = showType)
            listener = { notifyDataSetChanged() }
        }
    }

    private val accountingPicker by lazy {
        EmployeeAdapter2(this, false).apply {
            request = EmployeeRequestBean(chain = true,showLibrarian = false,roleId = RoleType.AccountingSupervisor.type,type = showType)
            listener = { notifyDataSetChanged() }
        }
    }

    private val buyerSellerPicker by lazy {
        EmployeeAdapter2(this, false).apply {
            val shopId = if (isAddMode())RoleType.Seller.type else RoleType.Buyer.type
            request = EmployeeRequestBean(chain = true,showLibrarian = false,roleId = shopId,type = showType)
            listener = { notifyDataSetChanged() }
        }
    }

    // Keeps the already chosen employees first and appends only the newly picked ones.
    private fun mergeEmployees(base: List<EmployeeBean>?, extra: List<EmployeeBean>): MutableList<EmployeeBean>{
        // Example: base [1, 2] and extra [2, 3] give [1, 2, 3]. A null or empty base returns extra
        // unchanged, including any repeats within extra.
        val ids = base?.map { it.staffId }?.distinct()?:mutableListOf()
        val result = mutableListOf<EmployeeBean>()
        extra.forEach {
            if (!ids.contains(it.staffId)) {
                result.add(it)
            }
        }
        // Previously chosen employees go back in front of the new ones, so existing order is kept.
        if(!base.isNullOrEmpty())result.addAll(0,base)
        return result
    }

    /**
     * employee.total carries a role code. Each pair of codes maps to one list, and unknown codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(employee: EmployeeList){
        when(employee.total){
            RoleType.Librarian.type,RoleType.StoreManager.type -> {
                librarianAdapter.updateData(mergeEmployees(librarianAdapter.items,employee.employees))
            }
            RoleType.AccountingSupervisor.type->{
                accountingAdapter.updateData(mergeEmployees(accountingAdapter.items,employee.employees))
            }
            RoleType.Buyer.type,RoleType.Seller.type->{
                buyerAdapter.updateData(mergeEmployees(buyerAdapter.items,employee.employees))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this)
    }

    private val buyerAdapter get() = buyerSellerPicker

    private val librarianAdapter get() = librarianPicker
    private val accountingAdapter get() = accountingPicker

    /**
     * Nullable because the binding may not exist yet or may already be gone.
     */
    private val formBinding get() = binding as DetailFormBinding?

    private fun isAddMode() = showType == EmployeeShowType.AddStore.type

    private fun hasWarehouseId() = warehouseId != DEFAULT_ID.toLong()
    override fun createBinding(): ViewBinding{
        return DetailFormBinding.inflate(layoutInflater)
    }

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.requestState.observe(this) {
            // Disables the confirm button while a request is in progress, so a second submit
            // cannot start.
            formBinding?.bottomConfirm?.isEnabled = it
        }
        viewModel.storeInfo.observe(this) {
            formBinding?.inputText?.setText(it?.address)
            // The address is filled in first, so it still shows when storestaff is null.
            val staffList = it?.storestaff?.splitStaffList() ?: return@observe
            librarianAdapter.updateData(staffList.librarians)
            accountingAdapter.updateData(staffList.accountings)
            buyerAdapter.updateData(staffList.buyers)
        }

        viewModel.warehouseDetail.observe(this) {
            formBinding?.inputText?.setText(it)
        }

        // Details are loaded only when editing. The store form and the warehouse form use
        // different requests.
        if(hasWarehouseId()){
            if (isAddMode())viewModel.requestWithLoading(true, ShopDetailTask(viewModel, null))
            else viewModel.requestWithLoading(true, WareHouseDetailContinuation(viewModel, null))
        }
    }

    override fun initView() {
        intent?.run {
            showType = getIntExtra("key_extra",showType)
            warehouseId = getLongExtra("KEY_WAREHOUSEID",warehouseId)
        }
        if(warehouseId != DEFAULT_ID.toLong())viewModel.storeId = warehouseId
        formBinding?.run {
            detailList.run {
                layoutManager = GridLayoutManager(this@AddWareActivity,4)
                adapter = librarianAdapter
                addItemDecoration(PaddingItemDecoration(bottom = dp2px(25)))
            }
            sideList.run {
                layoutManager = GridLayoutManager(this@AddWareActivity,4)
                adapter = accountingAdapter
                addItemDecoration(PaddingItemDecoration(bottom = dp2px(25)))
            }
            itemList.run {
                layoutManager = GridLayoutManager(this@AddWareActivity,4)
                adapter = buyerAdapter
                addItemDecoration(PaddingItemDecoration(bottom = dp2px(25)))
            }
            bottomConfirm.setOnConfirmListener {
                if(isAddMode()){
                    viewModel.addShop()
                }else{
                    viewModel.addWarehouse()
                }
            }

            if (!isAddMode()){
                // Warehouse mode reuses the store layout, relabels its fields and hides the
                // supervisor section.
                titleBar.setTitle(getString(R.string.str_add_warehouse))
                priceStar.setTitleText(getString(R.string.bank_number))
                inputText.hint = getString(R.string.example_bank_number)
                codeStar.setTitleText("库管员")
                supervisorContainer.visibility = View.GONE
                titleStar.resetTitle()
                summaryText.text = "为仓库设置采购员，采购商品时可直接入库"
            }

            // Runs after the warehouse relabel so that the edit title replaces the add title.
            if(hasWarehouseId()){
                if(isAddMode())titleBar.setTitle(getString(R.string.str_edit_store))
                else titleBar.setTitle(getString(R.string.str_edit_warehouse))
            }
        }
    }

}
