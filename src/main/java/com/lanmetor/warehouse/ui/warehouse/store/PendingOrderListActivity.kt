/*
 * Lists pending orders for one store item, filtered by a date range and a search keyword held in
 * SalesViewModel2. The date range arrives as DateRange events on EventBus and the keyword comes
 * from the search view. Each change writes the filter into the view model and calls reset() to
 * reload. Results reach the list through the pendingList LiveData observed in initData, and the
 * store item comes from the launching intent.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import app.adapter.PendingItemDelegate
import app.adapter.PendingActionListener
import android.os.Bundle
import app.binding.PendingOrderBinding
import app.callback.ItemClickHandler
import app.ui.listener.PageActionClickListener
import app.ui.listener.ViewActionClickListener
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.StoreItemBean
import app.warehouse.model.DateRange
import app.listener.PendingOrderCheckListener
import observer.DateRangeBase
import app.employee.PageResultObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.listeners.TextSubmitListener
import util.startOfDay
import app.viewmodel.SalesViewModel2
import java.util.Date

class PendingOrderListActivity : BaseListActivity<PendingOrderBinding, DateRangeBase>(), TextSubmitListener {

    /**
     * The base list screen gets this same instance through createViewModel, so the base class and
     * this activity work on one view model.
     */
    val viewModel: SalesViewModel2 by viewModel()

    val adapter by lazy {
        PendingItemDelegate(this).apply {
            // The shared handlers pick their action by the index passed last
            listener = ItemClickHandler(this, this@PendingOrderListActivity, 11)
            pendingListener = PendingActionListener(this, this@PendingOrderListActivity, 11)
        }
    }

    /**
     * Created once per activity and attached to the header checkbox in initView.
     */
    val checkedListener = PendingOrderCheckListener(this)
    /**
     * Stays null when the intent has no parcelable under key_extra, and the view model then gets a
     * null ownerId.
     */
    var storeItem: StoreItemBean? = null

    /**
     * MAIN thread mode makes EventBus deliver on the UI thread, so the view model is changed on
     * the same thread as the search callback. Events arrive only while the activity is registered,
     * between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        viewModel.startDate4 = event.startDate
        viewModel.endDate4 = event.endDate
        viewModel.reset()
    }

    /**
     * Called by the search view. A null text is stored as it is, and reset() reloads the list with
     * the new keyword and the current date range.
     */
    override fun onSubmit(text: String?) {
        viewModel.keyword = text
        viewModel.reset()
    }

    /**
     * Sets the default range, from midnight today up to now. It is set before super.onCreate so
     * the dates are in place before the base class starts creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.startDate4 = Date().startOfDay()
        viewModel.endDate4 = Date()
        super.onCreate(savedInstanceState)
        // The guard matters because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops delivery to a destroyed activity. The guard skips the call when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun createViewModel(): DateRangeBase {
        return viewModel
    }

    override fun createBinding(): PendingOrderBinding {
        return PendingOrderBinding.inflate(layoutInflater)
    }

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.pendingList.apply {
            observe(this@PendingOrderListActivity, PageResultObserver(this@PendingOrderListActivity, 18))
        }
    }

    override fun initView() {
        val extras = intent
        // intent is a platform type, which is why it is null-checked before the extra is read.
        if (extras != null) {
            storeItem = extras.getParcelableExtra("key_extra")
        }
        viewModel.ownerId = storeItem?.id
        binding?.run {
            titleBar.setRightTextClickListener(PageActionClickListener(
                this@PendingOrderListActivity, 4))
            actionText.setOnClickListener(ViewActionClickListener(this@PendingOrderListActivity, 1))
            checkbox.setOnCheckedChangeListener(checkedListener)
            recyclerView.setRefreshAdapter(adapter)
            recyclerView.refreshListener = this@PendingOrderListActivity
            // The selector shows the defaults set in onCreate, for example 00:00 today through the
            // current time.
            timeSelector.setStartTime(viewModel.startDate4)
            timeSelector.setEndTime(viewModel.endDate4)
            timeSelector.refreshText()
            searchView.searchListener = this@PendingOrderListActivity
        }
    }

    override fun loadData() {
        binding?.recyclerView?.showEmptyView(null)
    }


    companion object{
        const val INITIAL_VALUE = 0
    }
}
