package com.lanmetor.warehouse.ui.warehouse.purchase

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.adapter.ClickActionListener
import app.adapter.PurchaseBillDetailAdapter
import app.binding.CreditInfoBinding
import app.callback.ClickRouter
import app.callback.CreditItemChildClick
import app.callback.IdTypeCallback
import app.decoration.PaddingItemDecoration
import app.employee.PageResultObserver
import app.ext.click
import app.ext.dp
import ui.click.WarehouseObserver
import app.ui.listener.ActivityClickListener
import app.viewmodel.PayWayContinuation
import app.viewmodel.PurchaseCreditViewModel
import app.warehouse.model.ChooseTypeEvent
import com.lanmetor.warehouse.apis.PurchaseGoodsItem
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.dialog.PayWayDialog
import com.lanmetor.warehouse.entity.CallType
import observer.DateRangeBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Supplier credit screen; as IdTypeCallback it receives the chosen payment amount, method and
 * remark.
 */
class CreditInfoActivity : BaseListActivity(), IdTypeCallback {

    private val viewModel: PurchaseCreditViewModel by viewModel()

    var goodsItem: PurchaseGoodsItem? = null

    private val adapter: PurchaseBillDetailAdapter by lazy {
        PurchaseBillDetailAdapter(this).apply {
            childClickListener = CreditItemChildClick(this, this@CreditInfoActivity, 10)
        }
    }

    var callType: Int? = null

    var payWayDialog: PayWayDialog? = null

    var from = false

    override fun inflateBinding(): ViewBinding = CreditInfoBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        observeState(viewModel)
        viewModel.billDetail.observe(this, PageResultObserver(this, 9))
        viewModel.saveSuccessEvent.observe(this, WarehouseObserver(this, 11))
    }

    override fun initView() {
        intent?.apply {
            // Without a "key_type" extra the screen falls back to the store call type.
            callType = getIntExtra("key_type", CallType.Store.type)
            // The cast throws if "key_extra" holds a different Serializable type; when absent,
            // goodsItem stays null.
            getSerializableExtra("key_extra")?.let { goodsItem = it as PurchaseGoodsItem }
            from = getBooleanExtra("key_from", from)
        }
        // Takes the supplier id, so it is null when no goods item was passed.
        viewModel.pageNum = goodsItem?.supplierId
        val binding = binding as CreditInfoBinding?
        binding ?: return
        // Outside the "key_from" entry, the top record button and pay button are shown and the
        // inline record view is hidden.
        if (!from) {
            binding.payRecordTop.visibility = View.VISIBLE
            binding.payMoney.visibility = View.VISIBLE
            binding.payRecord.visibility = View.GONE
            binding.payRecordTop.click(ActivityClickListener(this, 0))
            binding.payMoney.click(ClickActionListener(this, 28))
            binding.tipText.text = getString(2131820915)
        }
        binding.refreshRecycler.apply {
            setRefreshAdapter(this@CreditInfoActivity.adapter)
            setRefreshListener(this@CreditInfoActivity)
            addDecoration(PaddingItemDecoration(12.dp, 15.dp, 12.dp))
        }
        binding.payRecord.click(ClickRouter(this, 28))
        goodsItem?.apply {
            binding.titleBar.setTitle(supplierName)
        }
    }

    override fun onItemSelected(money: Number, way: Int, remark: String?) {
        // Pays the supplier from goodsItem; supplierId is null if no item was passed.
        viewModel.request(true, PayWayContinuation(viewModel, goodsItem?.supplierId, money, way, remark, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws on a second register of the same subscriber, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a subscriber that was never registered is avoided by this check.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun createViewModel(): DateRangeBase = viewModel

    /**
     * MAIN delivery keeps the list refresh on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: ChooseTypeEvent) {
        // Event type 16 asks this list to reload.
        if (event.type == 16) {
            refreshData()
        }
    }

    override fun loadData() {
        val binding = binding as CreditInfoBinding?
        binding?.apply {
            refreshRecycler?.showEmptyView(null)
        }
    }

    companion object
}
