/*
 * Shows one paged, pull-to-refresh list of sales records for a single order type and store,
 * narrowed by date range, staff, channel and keyword. The factory packs type, store and default
 * date into the arguments bundle, and onCreate reads them back. The filter fields are public so a
 * host can write them; onBeforeLoad copies them into the shared SalesViewModel before each load.
 * setupList hands the store to the view model and ties its paged result and loading flag to
 * observers scoped to the view lifecycle.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter.SalesListAdapter
import app.binding.ConstraintRefreshBinding
import app.callback.ItemClickHandler
import app.decoration.PaddingItemDecoration
import app.employee.PageResultObserver
import observer.DateRangeBase
import ui.click.WarehouseObserver
import util.dp
import app.viewmodel.SalesViewModel
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import com.lanmetor.warehouse.entity.StoreItemBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * 现结/赊账 记录
 * */
class SaleRecordFragment : BaseListRefreshFragment<ConstraintRefreshBinding, DateRangeBase>() {

    var storeItem: StoreItemBean? = null

    /**
     * The filter fields here are written from outside, as SaleRecordingActivity does, and reach
     * the view model only when onBeforeLoad next runs, so setting one without a refresh changes
     * nothing on screen.
     */
    var selectedId: Long? = null

    var channelType: Int? = null

    var startDate: Date? = null

    var endDate: Date? = null

    var keyword: String? = null

    /**
     * Order type: the "key_extra" argument replaces the default 1, and the activity's factory
     * calls pass 1 or 2.
     */
    private var extraType = 1

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return ConstraintRefreshBinding.inflate(inflater, group, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            extraType = it.getInt("key_extra", extraType)
            storeItem = it.getParcelable("key_other")
            // A host may push a date range before onCreate runs, so the argument's default date
            // seeds the range only while startDate is still unset and never overwrites that range.
            if (startDate == null) {
                initDateRange(
                    it.getSerializable("key_date") as Date?,
                    { this.startDate = it }, { this.endDate = it })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first touch creates the lazy adapter, which needs requireContext() and so must not
        // run before the fragment is attached.
        adapter.status = extraType
        binding?.let {
            with(it.refreshList) {
                refreshListener = this@SaleRecordFragment
                setRefreshAdapter(adapter)
                addItemDecoration(
                    PaddingItemDecoration(
                        left = 12.dp,
                        right = 12.dp,
                        top = 16.dp
                    )
                )
            }
        }

    }

    private val viewModel: SalesViewModel by viewModel()

    override fun createViewModel(): DateRangeBase = viewModel

    override fun onBeforeLoad() {
        viewModel.apply {
            this.orderType = extraType
            this.staffId = selectedId
            this.startDate3 = this@SaleRecordFragment.endDate
            this.endDate3 = this@SaleRecordFragment.startDate
            this.channel = channelType
            this.goodsName = keyword
        }
    }

    override fun setupList() {

        // The store is set before observing, so loads started after this use it.
        viewModel.storeItem = storeItem
        viewModel.salesListLiveData.observe(viewLifecycleOwner, PageResultObserver(this, 19))
        viewModel.salesLoadingFlag.observe(viewLifecycleOwner, WarehouseObserver(this, 17))
    }

    private val adapter by lazy {
        SalesListAdapter(requireContext(), false).apply { // records show what each order came to
            listener = ItemClickHandler(this, this@SaleRecordFragment, 12)
        }
    }

    override fun loadData() {
        binding?.refreshList?.showEmptyView(null)
    }

    companion object {
        @JvmStatic
        val factory = SaleRecordFragmentFactory()
    }

    /**
     * Building through newInstance puts the values in the arguments bundle, which Android restores
     * on recreation, unlike fields set directly.
     */
    class SaleRecordFragmentFactory {
        /**
         * @param extraType 类型：现结，赊账
         * @param storeItem 门店
         * @param dateRange 默认时间
         * */
        fun newInstance(extraType: Int, storeItem: StoreItemBean?, dateRange: Date?) =
            SaleRecordFragment().apply {
                // Store and date are put only when non-null, so onCreate's getParcelable and
                // getSerializable return null for them otherwise.
                arguments = Bundle().apply {
                    putInt("key_extra", extraType)
                    storeItem?.let { putParcelable("key_other", it) }
                    dateRange?.let { putSerializable("key_date", it) }
                }
            }
    }
}
