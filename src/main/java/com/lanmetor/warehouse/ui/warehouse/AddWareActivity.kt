/*
 * Shows the form for creating or editing a store or a warehouse. It has three four-column grids of
 * employees: one for the manager or keeper slot, one for accounting supervisors, and one for
 * buyers or sellers. initView reads the mode and the optional id from the intent, sets up the
 * grids and relabels the form for warehouse mode. initData wires the view-model observers and,
 * when an id is present, loads the existing details. Employee lists posted on EventBus reach
 * chooseType on the main thread and are merged into the matching grid, so registration in onCreate
 * has to come before those posts.
 */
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
import app.adapter.ClickDispatcher
import app.adapter.OnItemClickListener
import observer.ObserverDispatcher
import observer.ObserverDispatcher2
import observer.ObserverRouter
import app.viewmodel.ShopDetailTask
import app.viewmodel.StoreViewModel
import app.viewmodel.WareHouseDetailContinuation

class AddWareActivity : BaseActivity<DetailFormBinding>() {
    companion object{
        /**
         * Zero means no existing record; hasWarehouseId compares against it to tell editing apart
         * from creating.
         */
        const val DEFAULT_ID = 0
    }
    /**
     * Defaults to store-adding mode; initView overwrites it from the key_extra extra, and
     * isAddMode tests this field.
     */
    private var showType: Int = EmployeeShowType.AddStore.type
    private var warehouseId: Long = DEFAULT_ID.toLong()
    val viewModel: StoreViewModel by viewModel()

    /**
     * Lazy, so the role and showType stored in its request are the ones in force at first access.
     * That access must come after initView reads the intent, or the default store mode is kept. In
     * add mode this slot lists store managers with single choice, otherwise librarians.
     */
    private val librarianPicker by lazy {
        EmployeeAdapter2(this, true).apply {
            val shopId = if (isAddMode())RoleType.StoreManager.type else RoleType.Librarian.type
            request = EmployeeRequestBean(needChoose = true,singleChoose = true,roleType = shopId,showType = showType)
            // A tap only redraws the whole grid, so the adapter's selection state is shown again.
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) = notifyDataSetChanged() }
        }
    }

    private val accountingPicker by lazy {
        EmployeeAdapter2(this, false).apply {
            // Multi-choice list of accounting supervisors, with the same role in both modes.
            request = EmployeeRequestBean(needChoose = true,singleChoose = false,roleType = RoleType.AccountingSupervisor.type,showType = showType)
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) = notifyDataSetChanged() }
        }
    }

    private val buyerSellerPicker by lazy {
        EmployeeAdapter2(this, false).apply {
            // Sellers in store-adding mode, buyers otherwise; both allow multiple choice.
            val shopId = if (isAddMode())RoleType.Seller.type else RoleType.Buyer.type
            request = EmployeeRequestBean(needChoose = true,singleChoose = false,roleType = shopId,showType = showType)
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) = notifyDataSetChanged() }
        }
    }

    // Keeps the already chosen employees first and appends only the newly picked ones.
    private fun mergeEmployees(base: List<EmployeeBean>?, extra: List<EmployeeBean>): MutableList<EmployeeBean>{
        // Ids already present; a null base gives an empty list, so every extra employee is kept.
        // Example: base [A,B] and extra [B,C] keep only C here, giving [A,B,C] after the insert
        // below. Duplicates inside extra itself are not removed.
        val ids = base?.map { it.staffId }?.distinct()?:mutableListOf()
        val result = mutableListOf<EmployeeBean>()
        extra.forEach {
            if (!ids.contains(it.staffId)) {
                result.add(it)
            }
        }
        // Base goes back in at index 0, so earlier picks stay in order ahead of the new ones. For
        // a shared staffId the existing entry is kept and the incoming copy is dropped.
        if(!base.isNullOrEmpty())result.addAll(0,base)
        return result
    }

    /**
     * Runs on the main thread because it updates adapters. The event's total is read as a role
     * type to pick the grid: Librarian and StoreManager share the first grid, Buyer and Seller
     * share the third, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(employee: EmployeeList){
        when(employee.total){
            RoleType.Librarian.type,RoleType.StoreManager.type -> {
                librarianAdapter.setItems(mergeEmployees(librarianAdapter.items as List<EmployeeBean>?,employee.employees))
            }
            RoleType.AccountingSupervisor.type->{
                accountingAdapter.setItems(mergeEmployees(accountingAdapter.items as List<EmployeeBean>?,employee.employees))
            }
            RoleType.Buyer.type,RoleType.Seller.type->{
                buyerAdapter.setItems(mergeEmployees(buyerAdapter.items as List<EmployeeBean>?,employee.employees))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded because EventBus throws when the same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering drops the bus's reference to this activity, so events no longer reach
        // destroyed views.
        if(EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this)
    }

    val buyerAdapter get() = buyerSellerPicker

    val librarianAdapter get() = librarianPicker
    val accountingAdapter get() = accountingPicker

    /**
     * Nullable cast, so the view setup in initView is skipped through safe calls when there is no
     * binding.
     */
    private val formBinding get() = binding as DetailFormBinding?

    fun isAddMode() = showType == EmployeeShowType.AddStore.type

    /**
     * True only when the intent carried a non-zero id, which marks the screen as editing.
     */
    fun hasWarehouseId() = warehouseId != DEFAULT_ID.toLong()
    override fun createBinding(): DetailFormBinding{
        return DetailFormBinding.inflate(layoutInflater)
    }

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.requestState.observe(this, ObserverDispatcher2(this, 29))
        viewModel.storeInfo.observe(this, ObserverDispatcher(this, 26))

        viewModel.warehouseDetail.observe(this, ObserverRouter(this, 24))

        // Details are fetched only when editing: the store detail task in add mode, the warehouse
        // detail task otherwise.
        if(hasWarehouseId()){
            if (isAddMode())viewModel.request(true) { ShopDetailTask(viewModel)() }
            else viewModel.request(true) { WareHouseDetailContinuation(viewModel)() }
        }
    }

    override fun initView() {
        intent?.run {
            // Missing extras keep the current values, so with no intent data the screen stays in
            // store-adding mode with no id.
            showType = getIntExtra("key_extra",showType)
            warehouseId = getLongExtra("KEY_WAREHOUSEID",warehouseId)
        }
        // The view model only receives an id when one was passed, so its storeId is left alone for
        // new records.
        if(warehouseId != DEFAULT_ID.toLong())viewModel.storeId = warehouseId
        formBinding?.run {
            detailList.run {
                // Four employees per row, each with 25 dp of bottom padding.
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
            bottomConfirm.setOnConfirmListener(ClickDispatcher(this@AddWareActivity, 26))

            // Warehouse mode relabels the name field and title, sets the keeper label and buyer
            // hint text directly, and hides the supervisor container.
            if (!isAddMode()){
                titleBar.setTitle(getString(R.string.str_add_warehouse))
                priceStar.setTitleText(getString(R.string.str_ware_house_name))
                inputText.hint = getString(R.string.str_pls_enter_ware_house_name)
                codeStar.setTitleText("库管员")
                supervisorContainer.visibility = View.GONE
                titleStar.resetTitle()
                summaryText.text = "为仓库设置采购员，采购商品时可直接入库"
            }

            // Editing replaces the title set above with the matching edit title.
            if(hasWarehouseId()){
                if(isAddMode())titleBar.setTitle(getString(R.string.str_edit_store))
                else titleBar.setTitle(getString(R.string.str_edit_warehouse))
            }
        }
    }

}
