package com.lanmetor.warehouse.ui.warehouse.purchase

import app.adapter.PaymentRecordAdapter
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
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
import app.http.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import util.formatDate
import util.startOfDay
import app.viewmodel.PaymentViewModel
import java.util.Date

class CreditDetailActivity : BaseListActivity() {

    private val viewModel: PaymentViewModel by viewModel()

    private val adapter by lazy {
        PaymentRecordAdapter(this).apply {
            // Remember the tapped record so a later InvalidPayRecordEvent knows which record to
            // void.
            itemClickListener = { position ->
                paymentRecord = getItem(position)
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
            // Falls back to the store call type when the launcher sent no "key_type".
            callType = it.getIntExtra("key_type", CallType.Store.type)
            // The cast throws ClassCastException if "key_extra" holds a different Serializable
            // type.
            it.getSerializableExtra("key_extra")?.let { data ->
                purchaseGoodsItem = data as PurchaseGoodsItem
            }
        }
        // The view model needs the goods item before any request is made.
        viewModel.purchaseGoods = purchaseGoodsItem
        // One Date feeds both the query range and the selector, so the two always show the same
        // default: start of today until now.
        val date = Date()
        viewModel.startTime = date.startOfDay.formatDate()
        viewModel.endTime = date.formatDate()
        getViewBinding<CreditDetailBinding>()?.run {
            refreshRecyclerView.run {
                setRefreshAdapter(adapter)
                setRefreshListener(this@CreditDetailActivity)
                addItemDecoration(PaddingItemDecoration(left = 12.dp, right = 12.dp, top = 15.dp, space = 15.dp))
            }
            timeSelectorView.run {
                startTime = date.startOfDay
                endTime = date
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
        // Reads the items from the view model rather than from the emitted value.
        viewModel.payItemsLiveData.observe(this) {
            adapter.setItems(viewModel.paymentItems)
        }
        viewModel.recordsLiveData.observe(this) {
            // Records are not bound here; their arrival only ends the loading state.
            loadData()
        }
        viewModel.paymentFlag.observe(this) {
            refresh()
        }
        viewModel.loadPayChannelEnums()
    }

    override fun loadData() {
        getViewBinding<CreditDetailBinding>()?.refreshRecyclerView?.finishLoad(null)
    }

    override fun createViewBinding(): ViewBinding = CreditDetailBinding.inflate(layoutInflater)

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so check first.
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
        // A null date in the event sends a null time to the view model.
        viewModel.startTime = event.startDate?.formatDate()
        viewModel.endTime = event.endDate?.formatDate()
        viewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun invalidDialog(event: InvalidPayRecordEvent) {
        // Does nothing until a record has been tapped.
        paymentRecord?.let { record ->
            val dialog = WarnDialog.newInstance(null)
            dialog.onConfirmListener = object : ConfirmListener {
                override fun onConfirm(v: View) {
                    // The record is deleted only after the user confirms.
                    viewModel.deletePaymentRecord(record)
                }
            }
            dialog.show(supportFragmentManager, "WarnDialog")
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
