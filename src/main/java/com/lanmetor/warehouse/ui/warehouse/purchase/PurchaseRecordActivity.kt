/*
 * Lists purchase bills for a date range. The range is kept as two formatted strings on the view
 * model: `searchKeyword` holds the start and `searchCode` the end. `initView` seeds that range
 * from the `"key_date"` extra sent by the home screen, then shows both ends in the search bar.
 * `initData` loads storage users once and pushes each page of `billList` into the refresh list. A
 * `DateRange` event rewrites both strings and resets the view model, so the list reloads for the
 * new range. The `EventBus` subscription lasts from `onCreate` to `onDestroy`.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import app.adapter.BillAdapter
import app.callback.SwitchClickListener
import android.content.Intent
import android.os.Bundle
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import app.binding.PurchaseRecordBinding
import app.decoration.PaddingItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.warehouse.model.DateRange
import app.viewmodel.billStorageUserListJob
import app.warehouse.filter.ActivityObserver
import com.lanmetor.warehouse.apis.Bill
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import util.formatDate
import utils.toDate
import java.util.Date

class PurchaseRecordActivity : BaseListActivity<PurchaseRecordBinding, PurchaseViewModel>() {

    /**
     * `createViewModel` returns this same instance, so the base list class and this activity share
     * one view model.
     */
    private val viewModel by viewModel<PurchaseViewModel>()
    private val adapter by lazy { BillAdapter(this).apply {
        // A tapped row (RowClickListener 3) goes to the listener: the bill's detail by its route.
        listener = SwitchClickListener(this, this@PurchaseRecordActivity, 10)
        // A row tap opens `PurchaseRegistrationActivity` with that row's `Bill` as `"key_extra"`.
        // If `items` is null, the extra is null.
        itemClickListener = { position ->
            val intent = Intent(this@PurchaseRecordActivity, PurchaseRegistrationActivity::class.java)
            intent.putExtra("key_extra", items?.get(position) as Bill?)
            startActivity(intent)
        }
    } }

    override fun createBinding(): PurchaseRecordBinding {
        return PurchaseRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        observeViewModel(viewModel)
        // The passed date may be null when the extra is missing. Both callbacks store a date as a
        // formatted string on the view model.
        initDateRange(intent?.getSerializableExtra("key_date") as Date?,
            { viewModel.searchKeyword = formatDate(it) },
            { viewModel.searchCode = formatDate(it) })
        binding?.apply {
            refreshView.apply {
                setRefreshAdapter(this@PurchaseRecordActivity.adapter)
                refreshListener = this@PurchaseRecordActivity
                addItemDecoration(PaddingItemDecoration(left = 12.dp, right = 12.dp, top = 15.dp, bottom = 15.dp))
            }
            searchAndSortView.apply {
                // The strings are parsed back into dates for display, which only works after
                // `initDateRange` has set them above.
                setStartTime(viewModel.searchKeyword.toDate())
                setEndTime(viewModel.searchCode.toDate())
                refreshText()
            }
        }
    }

    override fun createViewModel(): PurchaseViewModel {
        return viewModel
    }

    override fun initData() {
        // Storage users go to an `ActivityObserver` built with this activity and 6.
        viewModel.storageUsers.observe(this, ActivityObserver(this, 6))
        viewModel.request { billStorageUserListJob(viewModel) }
        viewModel.billList.observe(this) { page ->
            binding?.refreshView?.setPageData(page)
        }
    }

    override fun loadData() {
        binding?.apply {
            // The list is shown empty here, with null passed to `showEmptyView`, and the bills
            // arrive through `billList`.
            refreshView.showEmptyView(null)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(dateRange: DateRange){
        viewModel.searchKeyword = formatDate(dateRange.startDate)
        viewModel.searchCode = formatDate(dateRange.endDate)
        // `reset` comes after both ends of the range are set, so the reload uses the new start and
        // end together.
        viewModel.reset()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `EventBus` throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
