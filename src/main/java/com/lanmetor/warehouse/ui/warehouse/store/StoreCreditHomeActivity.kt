/*
 * Lists store-credit groups with a letter index beside them, and tapping an item opens
 * StoreCreditInfoActivity with that item and the call type. initView reads the shop id, title and
 * call type from the intent. initData needs those values: it loads creditList for that call type
 * and shop, and it fetches the store list only when no shop id was given. The list reloads on
 * every salesExportFlag emission and on a ChooseTypeEvent of type 12. Bus registration follows the
 * same onCreate/onDestroy pairing as the detail screen.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.adapter.StoreCreditGroupAdapter
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import app.binding.ActivityStoreCreditHomeBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.model.ChooseTypeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import refresh.RefreshListener
import util.dp
import util.longExtra
import util.typeExtra
import openid.client.ImageLoadUtil.navigate
import app.callback.ActionListener
import app.adapter.ItemClickHandler
import app.employee.PageResultObserver
import app.warehouse.filter.ActivityObserver
import app.viewmodel.FinanceReportViewModel.Companion.refresh
import app.viewmodel.creditList
import app.viewmodel.FinanceReportViewModel
import app.viewmodel.SalesViewModel

/**
 * Lists store credit groups with a letter index. Tapping a client opens its credit orders.
 */
class StoreCreditHomeActivity : BaseActivity<ActivityStoreCreditHomeBinding>(), RefreshListener {
    var shopId: Long? = null
    private var title: String? = null
    var callType: Int? = null
    /**
     * Each tap forwards the item together with the current callType, which falls back to the Store
     * type when callType is null.
     */
    val adapter: StoreCreditGroupAdapter by lazy {
        StoreCreditGroupAdapter(this).apply {
            callBack = { item ->
                startActivity(
                    Intent(this@StoreCreditHomeActivity, StoreCreditInfoActivity::class.java)
                        .putExtra("key_extra", item)
                        .putExtra("key_type", callType ?: CallType.Store.type)
                )
            }
        }
    }

    private val salesViewModel: SalesViewModel by viewModel()
    val financeViewModel: FinanceReportViewModel by viewModel()

    companion object {
        // With a null context this returns without navigating. Otherwise it routes with no shop
        // id, so the opened screen shows the store filter.
        fun start(context: Context?, title: String, type: Int?) {
            navigate(
                context ?: return, "zfj://warehouse.com/app/report/storeCreditHome",
                WarehouseRouteParams(null, title, type)
            )
        }
    }

    override fun createBinding() = ActivityStoreCreditHomeBinding.inflate(layoutInflater)

    override fun initData() {
        salesViewModel.apply {
            storeCreditLiveData.observe(this@StoreCreditHomeActivity, ActivityObserver(this@StoreCreditHomeActivity, 19))
            // A successful repayment reloads the whole list.
            salesExportFlag.observe(this@StoreCreditHomeActivity) {
                // Unlike payRecordFlag in the detail screen, the emitted value is not checked, so
                // any emission reloads.
                onRefresh()
            }

        }

        // The first load happens here and uses the shopId and callType that initView has already
        // set.
        onRefresh()

        financeViewModel.storeList.observe(this, PageResultObserver(this, 25))

        // The store list is needed only when the store filter is visible, which is the same
        // no-shop-id case as in initView.
        if (shopId == null) {
            financeViewModel.refresh()
        }
    }

    override fun initView() {
        intent?.apply {
            shopId = longExtra("key_extra")
            title = getStringExtra("key_title")
            callType = typeExtra(CallType.Store.type)
        }

        // This is set here so that the store list fetched in initData uses the same call type.
        financeViewModel.callType = callType

        (binding as ActivityStoreCreditHomeBinding?)?.apply {
            titleBar.setTitle(title ?: "")

            // The store filter is only offered when no single store was passed in
            storeContainer.visibility = if (shopId == null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            totalText.text = "合计应收"
            // Scrolls to the first group of the letter; a letter with no group leaves the list where
            // it is.
            sideIndex.setOnLetterChangedListener(ActionListener(this@StoreCreditHomeActivity, 0))

            refreshList.apply {
                setRefreshAdapter(this@StoreCreditHomeActivity.adapter)
                // Reloads come from onRefresh calls, not from pulling.
                disableRefresh()

                addItemDecoration(
                    PaddingItemDecoration(
                        12.dp, 16.dp,
                        12.dp, 0, 16.dp
                    )
                )
                refreshListener = this@StoreCreditHomeActivity
            }
        }
    }

    override fun onRefresh() {
        // A null shopId is passed through unchanged, and a null callType is passed as well.
        salesViewModel.request(true) { salesViewModel.creditList(callType, shopId) }
    }

    /**
     * There is nothing here, so the list never requests further pages.
     */
    override fun onLoadMore() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: ChooseTypeEvent) {
        // Only type 12 causes a reload; every other type is ignored.
        when(event.type){
            12->{
                onRefresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The guard keeps a repeated onCreate call from registering this activity twice.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
