/*
 * Lists purchase bills for one call type and refreshes the list on request. `initView` reads the
 * type, external flag and title from intent string extras, passes the type to
 * `PurchaseManagerViewModel` as `status`, and sets up the index bar and the list. `initData` fixes
 * the refresh mode and observes `purchaseBill`. Pull-to-refresh is disabled, so after start-up the
 * list reloads only when a `ChooseTypeEvent` of type 15 arrives on EventBus. `Launcher.start`
 * opens this screen through a route string rather than an explicit intent.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import app.adapter.PurchaseBillAdapter
import android.content.Context
import android.os.Bundle
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.CallType
import app.binding.CreditHomeBinding
import app.callback.DispatchingListener
import app.warehouse.filter.ActivityObserver
import app.decoration.PaddingItemDecoration
import app.warehouse.model.ChooseTypeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import openid.client.ImageLoadUtil
import app.viewmodel.PurchaseManagerViewModel

class CreditHomeActivity : BaseListActivity<CreditHomeBinding, PurchaseManagerViewModel>() {

    private val viewModel by viewModel<PurchaseManagerViewModel>()

    val adapter: PurchaseBillAdapter by lazy {
        PurchaseBillAdapter(this).apply {
            // Row clicks are handled by `PurchaseItemClickListener`, which receives both the
            // adapter and this activity.
            itemListener = PurchaseItemClickListener(this, this@CreditHomeActivity)
        }
    }

    @JvmField
    var callType: Int? = null

    @JvmField
    var fromExternal: Boolean = false

    override fun initView() {
        observeViewModel(viewModel)
        if (binding != null) {
            // The type arrives as a string: "3" becomes 3, while a missing or non-numeric value
            // becomes `CallType.Store.type`.
            callType = intent?.getStringExtra("key_type")?.toIntOrNull() ?: CallType.Store.type
            // Only the exact string "true" sets the flag; "TRUE" or a boolean extra leaves it
            // false.
            fromExternal = intent?.getStringExtra("key_from") == "true"
            viewModel.status = callType
            binding?.run {
                if (intent?.hasExtra("key_title") == true) {
                    // The title changes only when the extra exists; an extra that is present but
                    // null gives an empty title.
                    titleBarView.setTitle(intent?.getStringExtra("key_title") ?: "")
                }
                if (!fromExternal) {
                    // For internal launches this text is replaced with a string resource.
                    normalTextView.setText(getString(2131820916))
                }
                sideIndexBar.setOnLetterChangedListener(DispatchingListener(this@CreditHomeActivity, 5))
                refreshRecyclerView.run {
                    setRefreshAdapter(adapter)
                    refreshListener = this@CreditHomeActivity
                    // With pull-to-refresh off, reloads come only from `chooseType`.
                    disableRefresh()
                    addItemDecoration(PaddingItemDecoration(top = 16.dp, bottom = 16.dp))
                }
            }
        }
    }

    override fun initData() {
        viewModel.refreshMode = 1
        viewModel.purchaseBill.observe(this, ActivityObserver(this, 5))
    }

    override fun createViewModel(): PurchaseManagerViewModel = viewModel

    override fun createBinding(): CreditHomeBinding = CreditHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
    fun chooseType(event: ChooseTypeEvent) {
        when (event.type) {
            // Every other event type is ignored.
            15 -> {
                onRefresh()
            }
        }
    }

    /**
     * Only shows the empty view; data arrives through the `purchaseBill` observer.
     */
    override fun loadData() {
        binding?.refreshRecyclerView?.showEmptyView(null)
    }

    companion object Launcher {

        fun start(context: Context, callType: Int?, title: String?) {
            // `callType` and `title` go into the query builder together with a fixed `false`.
            ImageLoadUtil.navigate(
                context,
                "zfj://warehouse.com/app/report/creditHome",
                PurchaseQueryBuilder(callType, title, false)
            )
        }
    }
}
