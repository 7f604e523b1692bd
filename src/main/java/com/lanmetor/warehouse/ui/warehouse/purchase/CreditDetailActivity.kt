/*
 * Shows a supplier's payment records for a date range and lets the user void a chosen record.
 * `initView` reads the intent extras, hands the goods item to `PaymentViewModel` and gives both
 * the view model and the time selector the range from midnight today to now. `initData` attaches
 * observers to the view model's live data and loads pay channel enums. EventBus drives the rest: a
 * `DateRange` event replaces the query range, and an `InvalidPayRecordEvent` asks for confirmation
 * before deleting the record kept in `paymentRecord`. The activity registers for EventBus in
 * `onCreate` and unregisters in `onDestroy`, so events reach it only while it exists.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import app.adapter.ItemClickHandler
import app.adapter.PaymentRecordAdapter
import android.os.Bundle
import android.view.View
import com.lanmetor.warehouse.apis.PaymentRecord
import com.lanmetor.warehouse.apis.PurchaseGoodsItem
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.dialog.WarnDialog
import com.lanmetor.warehouse.entity.CallType
import app.binding.CreditDetailBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.model.DateRange
import app.warehouse.model.InvalidPayRecordEvent
import app.callback.ConfirmListener
import app.employee.PageResultObserver
import app.warehouse.filter.ActivityObserver
import ui.click.WarehouseObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import util.formatDate
import app.viewmodel.deletePaymentRecord
import app.viewmodel.getPayChannelEnums
import util.startOfDay
import app.viewmodel.PaymentViewModel
import java.util.Date

class CreditDetailActivity : BaseListActivity<CreditDetailBinding, PaymentViewModel>() {

    private val viewModel: PaymentViewModel by viewModel()

    /**
     * Built lazily on first access, which happens in `initView` when the refresh view takes it.
     */
    private val adapter by lazy {
        PaymentRecordAdapter(this).apply {
            // A tapped row (ItemClickListener 2) goes here (payment record click): it keeps the record and offers to void it.
            listener = ItemClickHandler(this@CreditDetailActivity, this, 7)
            // If `items` is null, `paymentRecord` becomes null, and a later void event then does
            // nothing.
            itemClickListener = { position ->
                paymentRecord = items?.get(position) as PaymentRecord?
            }
        }
    }

    @JvmField
    var callType: Int? = null

    @JvmField
    var purchaseGoodsItem: PurchaseGoodsItem? = null

    @JvmField
    var paymentRecord: PaymentRecord? = null

    override fun initView() {
        intent?.let {
            // A missing extra falls back to `CallType.Store.type`.
            callType = it.getIntExtra("key_type", CallType.Store.type)
            it.getSerializableExtra("key_extra")?.let { data ->
                purchaseGoodsItem = data as PurchaseGoodsItem
            }
        }
        // Set before any request so that requests see the supplier's goods item.
        viewModel.purchaseGoods = purchaseGoodsItem
        // One `Date` feeds both ends: opened at 14:30, the range is 00:00 to 14:30 of that day,
        // and the selector shows the same range.
        val date = Date()
        viewModel.startTime = formatDate(date.startOfDay())
        viewModel.endTime = formatDate(date)
        binding?.run {
            refreshView.run {
                setRefreshAdapter(adapter)
                refreshListener = this@CreditDetailActivity
                addItemDecoration(PaddingItemDecoration(left = 12.dp, right = 12.dp, top = 15.dp, bottom = 15.dp))
            }
            timeSelectorView.run {
                setStartTime(date.startOfDay())
                setEndTime(date)
                refreshText()
            }
            purchaseGoodsItem?.run {
                titleBarView.run {
                    setTitle(supplierName)
                }
            }
        }
    }

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.payItemsLiveData.observe(this, PageResultObserver(this, 8))
        viewModel.recordsLiveData.observe(this, WarehouseObserver(this, 10))
        viewModel.paymentFlag.observe(this, ActivityObserver(this, 4))
        viewModel.request(true) { viewModel.getPayChannelEnums() }
    }

    override fun loadData() {
        binding?.refreshView?.showEmptyView(null)
    }

    override fun createBinding(): CreditDetailBinding = CreditDetailBinding.inflate(layoutInflater)

    override fun createViewModel(): PaymentViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if a subscriber registers twice, hence the check.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        // Both times are set before `reset()`, so whatever `reset()` triggers sees the new range.
        viewModel.startTime = formatDate(event.startDate)
        viewModel.endTime = formatDate(event.endDate)
        viewModel.reset()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun invalidDialog(event: InvalidPayRecordEvent) {
        // With no row tapped yet, the event is ignored.
        paymentRecord?.let { record ->
            val dialog = WarnDialog.newInstance(null, null)
            dialog.presenter = object : ConfirmListener {
                override fun onConfirm(v: View) {
                    // `record` is captured when the dialog opens, so tapping another row before
                    // confirming does not change what is deleted.
                    viewModel.request { viewModel.deletePaymentRecord(record) }
                }
            }
            dialog.show(supportFragmentManager, "WarnDialog")
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
