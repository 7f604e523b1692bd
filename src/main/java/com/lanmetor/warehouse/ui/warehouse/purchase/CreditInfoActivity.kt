/*
 * Shows a supplier's purchase credit list and lets the user record a payment against that
 * supplier. initView reads the launch intent into goodsItem, callType and from, sets up the
 * refreshable list, and shows the payment controls only when from is false. initData connects the
 * view model's billDetail and saveSuccessEvent LiveData to observers. A payment chosen by the user
 * comes back through onItemSelected, which sends a payWay request for the supplier. A
 * ChooseTypeEvent posted on the EventBus reloads the list, and the activity is registered with the
 * bus between onCreate and onDestroy.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import android.os.Bundle
import android.view.View
import app.adapter.ClickActionListener
import app.adapter.PurchaseBillDetailAdapter
import app.binding.CreditInfoBinding
import app.callback.ClickRouter
import app.callback.ItemClickHandler
import app.callback.IdTypeCallback
import app.decoration.PaddingItemDecoration
import app.employee.PageResultObserver
import util.dp
import ui.click.WarehouseObserver
import app.ui.listener.ActivityClickListener
import app.viewmodel.payWay
import app.viewmodel.PurchaseCreditViewModel
import app.warehouse.model.ChooseTypeEvent
import com.lanmetor.warehouse.apis.PurchaseGoodsItem
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.dialog.PayWayDialog
import com.lanmetor.warehouse.entity.CallType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditInfoActivity : BaseListActivity<CreditInfoBinding, PurchaseCreditViewModel>(), IdTypeCallback {

    /**
     * Resolved through Koin and also returned from createViewModel, so the base class and this
     * activity work on one instance.
     */
    private val viewModel: PurchaseCreditViewModel by viewModel()

    @JvmField
    var goodsItem: PurchaseGoodsItem? = null

    /**
     * Built lazily on first use in initView, and its item clicks are routed back to this activity.
     */
    private val adapter: PurchaseBillDetailAdapter by lazy {
        PurchaseBillDetailAdapter(this).apply {
            listener = ItemClickHandler(this, this@CreditInfoActivity, 10)
        }
    }

    @JvmField
    var callType: Int? = null

    @JvmField
    var payWayDialog: PayWayDialog? = null

    /**
     * Stays false unless the "key_from" extra is true, and while it is false the payment controls
     * are shown.
     */
    var from = false

    override fun createBinding(): CreditInfoBinding = CreditInfoBinding.inflate(layoutInflater)

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.billDetail.observe(this, PageResultObserver(this, 9))
        viewModel.saveSuccessEvent.observe(this, WarehouseObserver(this, 11))
    }

    override fun initView() {
        // A missing "key_type" falls back to CallType.Store.type, and a missing "key_extra" leaves
        // goodsItem null; when present, that extra must hold a PurchaseGoodsItem or the cast
        // throws.
        intent?.apply {
            callType = getIntExtra("key_type", CallType.Store.type)
            getSerializableExtra("key_extra")?.let { goodsItem = it as PurchaseGoodsItem }
            from = getBooleanExtra("key_from", from)
        }
        // Takes the value null when no goods item was passed.
        viewModel.pageNum = goodsItem?.supplierId
        val binding = binding
        // When there is no binding, no views are set up.
        binding ?: return
        // Swaps payRecord out for the top pay-record entry and the pay-money button.
        if (!from) {
            binding.payRecordTop.visibility = View.VISIBLE
            binding.payMoney.visibility = View.VISIBLE
            binding.payRecord.visibility = View.GONE
            binding.payRecordTop.setOnClickListener(ActivityClickListener(this, 0))
            binding.payMoney.setOnClickListener(ClickActionListener(this, 28))
            binding.tipText.text = getString(2131820915)
        }
        // Registers this activity as the refresh listener, so list refreshes call back into it.
        binding.refreshView.apply {
            setRefreshAdapter(this@CreditInfoActivity.adapter)
            refreshListener = this@CreditInfoActivity
            addItemDecoration(PaddingItemDecoration(12.dp, 15.dp, 12.dp))
        }
        binding.payRecord.setOnClickListener(ClickRouter(this, 28))
        goodsItem?.apply {
            binding.titleBar.setTitle(supplierName)
        }
    }

    /**
     * Called with the user's payment choice; money must not be null or the !! throws, and a null
     * remark is sent as an empty string.
     */
    override fun onItemSelected(money: Number?, way: Int, remark: String?) {
        viewModel.request(true) { viewModel.payWay(goodsItem?.supplierId, money!!, way, remark.orEmpty()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering twice makes EventBus throw, so this check guards against that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so the bus keeps no reference to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun createViewModel(): PurchaseCreditViewModel = viewModel

    /**
     * Delivered on the main thread because onRefresh works with views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: ChooseTypeEvent) {
        // Event type 16 asks this list to reload.
        if (event.type == 16) {
            onRefresh()
        }
    }

    /**
     * Only shows the list's empty view; the rows reach the list through the billDetail observer.
     */
    override fun loadData() {
        binding?.apply {
            refreshView?.showEmptyView(null)
        }
    }

    companion object
}
