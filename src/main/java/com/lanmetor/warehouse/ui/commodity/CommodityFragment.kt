/*
 * Shows a searchable, refreshable list of goods with a select-all box, and sends the chosen goods
 * to chosen warehouses. Search text is stored on the goods view model as a name filter before a
 * refresh. View-model data reaches the fragment through numbered observer wrappers registered in
 * onViewCreated. Warehouse choices arrive as an EventBus message, which is only received between
 * onCreate and onDestroy. The goods ids marked in the adapter and the warehouse ids from that
 * message go into a sync request.
 */
package com.lanmetor.warehouse.ui.commodity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.GoodsItemBean
import app.adapter.ClickActionListener
import app.adapter.ClickDispatcher
import app.adapter.GoodsAdapter
import app.viewmodel.GoodsViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.FinanceReportViewModel
import app.viewmodel.syncWarehouse
import observer.ObserverRouter
import app.binding.CommodityBinding
import app.callback.CheckedChangeListener
import app.warehouse.model.StoreItemList
import app.ui.listeners.TextSubmitListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import s4.EventObserver
import s4.StateObserver

/** 商品管理 */
internal class CommodityFragment : BaseListRefreshFragment<CommodityBinding, GoodsViewModel>(), TextSubmitListener {

    /**
     * The same instance is returned by createViewModel, so the base class and this fragment work
     * on one view model.
     */
    private val commodityViewModel: GoodsViewModel by viewModel()

    private val reportViewModel: FinanceReportViewModel by viewModel()

    // 与所在 Activity 共享
    private val storeViewModel: MainViewModel by sharedViewModel()

    /**
     * When true, onResume refreshes the list; it is set back to true after every resume, so
     * setting it false suppresses only the next resume's refresh.
     */
    var skipNextResume = true

    /**
     * A null text is stored as it is, and the refresh then runs with that filter.
     */
    override fun onSubmit(text: String?) {
        commodityViewModel.goodsName = text
        onRefresh()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return CommodityBinding.inflate(inflater)
    }

    /**
     * Built on first access, which needs the fragment attached because of requireContext; the row
     * listener gets both the adapter and this fragment.
     */
    val adapter by lazy {
        GoodsAdapter(requireContext()).apply { selectionListener = CommodityItemListener(this, this@CommodityFragment) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        
        if (skipNextResume) {
            onRefresh()
        }
        skipNextResume = true
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(commodityViewModel)
        commodityViewModel.goodsPage.observe(viewLifecycleOwner, StateObserver(this, 0))

        storeViewModel.userData.observe(viewLifecycleOwner, EventObserver(this, 0))
        // 刷新
        commodityViewModel.refreshEvent.observe(viewLifecycleOwner, ObserverRouter(this, 8))
        commodityViewModel.errorMessage2.observe(viewLifecycleOwner, StateObserver(this, 1))
        reportViewModel.storeListAll.observe(viewLifecycleOwner, EventObserver(this, 1))

        (binding as CommodityBinding?)?.run {
            searchView.searchListener = this@CommodityFragment
            recyclerView.apply {
                refreshListener = this@CommodityFragment
                disableRefresh()
                setRefreshAdapter(this@CommodityFragment.adapter)
            }
            syncWare.setOnClickListener(ClickDispatcher(this@CommodityFragment, 14))
            
            titleBar.setRightTextClickListener(ClickActionListener(this@CommodityFragment, 15))
            // The listener field is set when the fragment is constructed, so it already exists
            // here even though it is declared further down.
            checkBox.setOnCheckedChangeListener(checkedChangeListener)
        }
        reportViewModel.callType = CallType.Report.type
    }

    private val checkedChangeListener = CheckedChangeListener(this, 1)

    /** Sets the select-all box to [checked] without running its listener, so rows keep their state. */
    fun checkedChangeJob(checked: Boolean) {
        (binding as CommodityBinding?)?.checkBox?.run {
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener(checkedChangeListener)
        }
    }
    /**
     * Only GoodsItemBean rows change, other row types keep their state; when items is null nothing
     * is marked but the adapter still redraws.
     */
    fun setAllChecked(checked: Boolean) {
        adapter.items?.forEach {
            if (it is GoodsItemBean) {
                it.userChoose = checked
            }
        }
        // A full redraw is used because every goods row may have changed.
        adapter.notifyDataSetChanged()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wareHouseChoose(message: StoreItemList) {
        // Messages with any other count are ignored.
        if (message.count == 3){
            val goodsId = mutableListOf<Int>()
            val storeId = mutableListOf<Long>()
            adapter.items?.forEach {
                if (it is GoodsItemBean) {
                    if (it.userChoose){
                        // A chosen row with a null id is sent as 0, and a warehouse with a null id
                        // becomes 0L below.
                        goodsId.add(it.id ?: 0 )
                    }
                }
            }
            message.items.forEach {
                storeId.add(it.warehouseId ?: 0L)
            }
            // Uses every row still marked as chosen at the moment the message arrives.
            commodityViewModel.request(true) { commodityViewModel.syncWarehouse(goodsId, storeId) }
        }
    }

    override fun createViewModel(): GoodsViewModel {
        return commodityViewModel
    }

    override fun loadData() {
    }

    companion object {
        const val START_PAGE = 0
    }
}
