/*
 * Lists stores or warehouses to choose from, in one of two modes read from the key_extra extra.
 * Mode 1 allows multi-selection and shows a select-all checkbox and a title action. Any other
 * value shows a plain list with an add-warehouse button. Item taps, the checkbox and the title
 * action go to handler objects, which call back into isMultiChoose and checkedChangeListener. List
 * data comes from WareHouseViewModel's live data through the observers set in initData, and
 * ChooseTypeEvent posts on EventBus trigger a reload.
 */
package com.lanmetor.warehouse.ui.warehouse

import app.adapter.SelectableStoreAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import observer.DateRangeBase
import app.binding.ChooseWareBinding
import app.adapter.ItemClickHandler
import app.adapter.ClickActionListener
import app.callback.CheckedChangeListener
import observer.ObserverRouter
import ui.click.WarehouseObserver
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.EmployeeShowType
import com.lanmetor.warehouse.entity.RolePermissionChecker
import app.warehouse.model.ChooseTypeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.bindClick
import app.viewmodel.WareHouseViewModel

class ChooseWareActivity : BaseListActivity<ChooseWareBinding, WareHouseViewModel>() {
    /**
     * 1 means add (multi-select) mode; initView replaces it from the intent, defaulting to 1.
     */
    private var actionType: Int = 1
    private val viewModel: WareHouseViewModel by viewModel()
    /**
     * Exposed as a plain field and set from the key_type extra, which falls back to 0 when absent,
     * unlike this initial 1.
     */
    @JvmField
    var warehouseType = 1

    /**
     * Lazy adapter; each tap creates a new ItemClickHandler and passes it the item position.
     */
    val pickerAdapter by lazy {
        SelectableStoreAdapter(this).apply {
            itemClickListener = { position ->
                ItemClickHandler(this@ChooseWareActivity, this, 6).onItemClick(position)
            }
        }
    }

    private fun isAddMode() = actionType == 1

    /** Multi-select mode, as app.adapter.ItemClickHandler asks it. */
    fun isMultiChoose() = isAddMode()

    /**
     * Select-all listener; only the checked state is forwarded, with a null button.
     */
    private val checkChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        CheckedChangeListener(this, 3).onCheckedChanged(null, isChecked)
    }

    /** The select-all listener, as app.adapter.ItemClickHandler asks it. */
    val checkedChangeListener get() = checkChangeListener

    companion object Launcher {
        /**
         * Always passes mode 1, so screens opened through this helper are multi-select for the
         * given warehouse type.
         */
        fun start(context: Context,type: Int) {
            Intent(context, ChooseWareActivity::class.java).apply {
                putExtra("key_extra", 1)
                putExtra("key_type",type)
            }.let(context::startActivity)
        }
    }
    private val pickerViewModel get() = viewModel as WareHouseViewModel
    private val pickerAdapterHolder get() = pickerAdapter as SelectableStoreAdapter
    private val pickerBinding get() = binding as ChooseWareBinding?

    override fun createViewModel(): WareHouseViewModel {
        // Hands the Koin-provided view model to BaseListActivity, so both work on one instance.
        return pickerViewModel
    }

    override fun createBinding(): ChooseWareBinding {
        return ChooseWareBinding.inflate(layoutInflater)
    }

    override fun initView() {
        intent?.run {
            actionType = getIntExtra("key_extra",1)
            warehouseType = getIntExtra("key_type",0)
        }
        // The mode number is copied into the view model's page and the adapter's selectionMode, so
        // both follow the same mode.
        pickerViewModel.page = actionType
        pickerAdapterHolder.selectionMode = actionType
        pickerBinding?.apply {
            checkbox.setOnCheckedChangeListener(checkChangeListener)
            refreshList.run {
                refreshListener = this@ChooseWareActivity
                // Pull-to-refresh is turned off, but this activity stays the refresh listener, so
                // onRefresh can still be reached from events.
                disableRefresh()
                setRefreshAdapter(pickerAdapter)
            }

            val isAdd = isAddMode()
            titleBar.setTitle(getString(if(isAdd) R.string.title_choose_warehouse else R.string.warehouse))
            checkbox.visibility = if(isAdd)View.VISIBLE else View.GONE
            titleAction.visibility = if(isAdd)View.VISIBLE else View.GONE
            titleAction.bindClick {
                ClickActionListener(this@ChooseWareActivity, 24).onClick(it)
            }

            // Shown only outside add mode; it opens AddWareActivity in warehouse-adding mode.
            addWareHose.run {
                visibility = if(!isAdd)View.VISIBLE else View.GONE
                visibility = if(isAdd)View.GONE else View.VISIBLE
                bindClick{
                    startActivity(Intent(this@ChooseWareActivity, AddWareActivity::class.java).apply {
                        putExtra("key_extra", EmployeeShowType.AddWareHouse.type)
                    })
                }
            }

        }
    }

    override fun initData() {
        pickerViewModel.storeItemList.observe(this, ObserverRouter(this, 25))

        pickerViewModel.storeItems.observe(this, WarehouseObserver(this, 0))

        // Recomputes the button's visibility, adding RolePermissionChecker.showAddPermission to
        // the mode test used in initView.
        pickerBinding?.addWareHose?.visibility =
            if(!isAddMode()&&RolePermissionChecker.showAddPermission())View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(select: ChooseTypeEvent){
        when(select.type){
            // Event types 1 and 11 reload the list; all other types are ignored.
            1,11->onRefresh()
            else->{}
        }
    }


    override fun loadData() {
        // Loading here only calls showEmptyView with null on the list.
        pickerBinding?.refreshList?.showEmptyView(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded because EventBus rejects registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering drops the bus's reference to this activity once it is destroyed.
        if(EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this)
    }


}
