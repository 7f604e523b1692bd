package com.lanmetor.warehouse.ui.warehouse.purchase

import app.adapter.BillAdapter
import android.content.Intent
import android.os.Bundle
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import app.binding.PurchaseRecordBinding
import app.decoration.PaddingItemDecoration
import eventbus.EventBus
import eventbus.Subscribe
import app.warehouse.model.DateRange
import observer.DateRangeBase
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import util.toDate
import util.toDateString
import java.util.Date

class PurchaseRecordActivity : BaseListActivity<PurchaseRecordBinding>() {

    private val viewModel by viewModel<PurchaseViewModel>()
    private val adapter by lazy { BillAdapter(this).apply {
        // Opens the registration screen with the tapped bill, passed under "key_extra".
        listener = { position ->
            val intent = Intent(this@PurchaseRecordActivity, PurchaseRegistrationActivity::class.java)
            intent.putExtra("key_extra", data[position])
            startActivity(intent)
        }
    } }

    override fun createBinding(): PurchaseRecordBinding {
        return PurchaseRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        observeViewModel(viewModel)
        // The start and end of the range come from the date passed by the home screen.
        resolveDate(intent?.getSerializableExtra("key_date") as Date?,
            { viewModel.changeStartDate(it.toDateString()) },
            { viewModel.changeEndDate(it.toDateString()) })
        binding?.apply {
            rvBill.apply {
                setRefreshAdapter(this@PurchaseRecordActivity.adapter)
                setRefreshListener(this@PurchaseRecordActivity)
                addItemDecoration(PaddingItemDecoration(left = 12.dp, right = 12.dp, top = 15.dp, bottom = 15.dp))
            }
            searchAndSortView.apply {
                // searchKeyword holds the start date and searchCode the end date as date strings,
                // because that is how dateRangeSpinner stores them.
                startTime = viewModel.searchKeyword.toDate()
                endTime = viewModel.searchCode.toDate()
                refreshText()
            }
        }
    }

    override fun createViewModel(): DateRangeBase? {
        return viewModel
    }

    override fun initData() {
        viewModel.storageUsers.observe(this) { users ->
            binding?.spinnerUser?.setData(users)
        }
        // The observer is attached before the load starts, so the user list reaches the spinner.
        viewModel.loadBillStorageUsers()
        viewModel.billList.observe(this) { page ->
            binding?.rvBill?.setPageData(page)
        }
    }

    override fun loadData() {
        binding?.apply {
            // The bill page itself comes in through billList, and this call only sets the list to
            // its empty view.
            rvBill.showEmptyView(null)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(dateRange: DateRange){
        // A cleared bound is stored as an empty string, not null.
        viewModel.searchKeyword = dateRange.startDate?.toDateString() ?: ""
        viewModel.searchCode = dateRange.endDate?.toDateString() ?: ""
        // Reloads the bill list with the new range.
        viewModel.refresh()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is guarded so it happens only once, and it is paired with the unregister in
        // onDestroy.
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
