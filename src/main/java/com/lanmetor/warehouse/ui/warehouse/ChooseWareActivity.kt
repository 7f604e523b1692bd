package com.lanmetor.warehouse.ui.warehouse

import app.adapter.SelectableStoreAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import observer.DateRangeBase
import binding.ChooseWareBinding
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
import app.viewmodel.StoreViewModel2

/**
 * Warehouse list. An actionType of 1 means multi-select with confirm. Any other value is browse
 * mode with an optional add button.
 */
class ChooseWareActivity : BaseListActivity() {
    private var actionType: Int = 1
    private val viewModel: StoreViewModel2 by viewModel()
    private var warehouseType = 1

    private val pickerAdapter by lazy {
        SelectableStoreAdapter(this).apply {
            clickHandler = { position ->
                viewModel.selectWarehouse(items, position)
            }
        }
    }

    private fun isAddMode() = actionType == 1

    /**
     * The select-all checkbox applies its state to every item in the adapter.
     */
    private val checkChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.selectAllWarehouse(pickerAdapter.items,isChecked)
    }

    companion object Launcher {
        fun start(context: Context,type: Int) {
            Intent(context, ChooseWareActivity::class.java).apply {
                // Launching through start always opens selection mode.
                putExtra("key_extra", 1)
                putExtra("key_type",type)
            }.let(context::startActivity)
        }
    }
    private val pickerViewModel get() = viewModel as StoreViewModel2
    private val pickerAdapterHolder get() = pickerAdapter as SelectableStoreAdapter
    private val pickerBinding get() = binding as ChooseWareBinding?

    override fun createViewModel(): DateRangeBase {
        return pickerViewModel
    }

    override fun createBinding(): ViewBinding {
        return ChooseWareBinding.inflate(layoutInflater)
    }

    override fun initView() {
        intent?.run {
            actionType = getIntExtra("key_extra",1)
            // The key_type default here is 0, not the field's initial value of 1.
            warehouseType = getIntExtra("key_type",0)
        }
        // The mode value is passed on as the view model page and as the adapter selection mode.
        pickerViewModel.page = actionType
        pickerAdapterHolder.selectionMode = actionType
        pickerBinding?.apply {
            checkbox.setOnCheckedChangeListener(checkChangeListener)
            refreshList.run {
                setRefreshListener(this@ChooseWareActivity)
                // Pull-to-refresh is off; reloads come through chooseType events instead.
                disableRefresh()
                setRefreshAdapter(pickerAdapter)
            }

            val isAdd = isAddMode()
            titleBar.setTitle(getString(if(isAdd) R.string.title_choose_warehouse else R.string.warehouse))
            checkbox.visibility = if(isAdd)View.VISIBLE else View.GONE
            titleAction.visibility = if(isAdd)View.VISIBLE else View.GONE
            titleAction.bindClick {
                viewModel.confirmSelection()
            }

            addWareHose.run {
                visibility = if(!isAdd)View.VISIBLE else View.GONE
                visibility = if(isAdd)View.GONE else View.VISIBLE
                bindClick{
                    startActivity(Intent(this@ChooseWareActivity, AddWareActivity::class.java).apply {
                        // AddWare is not AddStore, so AddWareActivity opens its warehouse form in
                        // create mode.
                        putExtra("key_extra", EmployeeShowType.AddWare.type)
                    })
                }
            }

        }
    }

    override fun initData() {
        pickerViewModel.storeItemList.observe(this) { dataList ->
            pickerBinding?.apply {
                // The select-all box is ticked only when the list equals the fully selected data.
                // Changing isChecked here also fires checkChangeListener if the state changes.
                checkbox.isChecked = dataList == pickerAdapterHolder.allSelectedData
                refreshList.showEmptyView(null)
            }
        }

        pickerViewModel.storeItems.observe(this) {
            // Any emission of storeItems closes the screen.
            finish()
        }

        // The add button needs both browse mode and add permission, so this setting replaces the
        // one made in initView.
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
        pickerBinding?.refreshList?.showEmptyView(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this))EventBus.getDefault().unregister(this)
    }


}
