package com.lanmetor.warehouse.ui.warehouse.purchase

import app.adapter.PurchaseBillAdapter
import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.CallType
import databinding.CreditHomeBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.model.ChooseTypeEvent
import app.http.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import util.openRoute
import util.parseFromFlag
import util.parseIntPurchaseType
import viewmodel.PurchaseManagerViewModel

class CreditHomeActivity : BaseListActivity() {

    private val viewModel by viewModel<PurchaseManagerViewModel>()

    private val adapter: PurchaseBillAdapter by lazy {
        PurchaseBillAdapter(this).apply {
            listener = PurchaseItemClickListener(this, this@CreditHomeActivity)
        }
    }

    @JvmField
    var callType: Int? = null

    @JvmField
    var fromExternal: Boolean = false

    override fun initView() {
        observeViewModel(viewModel)
        // The intent is parsed only when a binding exists.
        if (getViewBinding<CreditHomeBinding>() != null) {
            // Falls back to the store call type when the intent carries none.
            callType = intent?.parseIntPurchaseType(CallType.Store.type)
            fromExternal = intent?.getStringExtra("key_from").parseFromFlag()
            // The view model filters by the call type stored in status.
            viewModel.status = callType
            getViewBinding<CreditHomeBinding>()?.run {
                if (intent?.hasExtra("key_title") == true) {
                    titleBarView.setTitle(intent?.getStringExtra("key_title") ?: "")
                }
                if (!fromExternal) {
                    // The default text is replaced only for in-app launches.
                    normalTextView.setText(getString(2131820916))
                }
                sideIndexBar.setOnLetterChangedListener { letter ->
                    adapter.scrollToLetter(letter)
                }
                refreshRecyclerView.run {
                    setRefreshAdapter(adapter)
                    setRefreshListener(this@CreditHomeActivity)
                    // Pull-to-refresh is off, so the list reloads only through an event of type
                    // 15.
                    disableRefresh()
                    addItemDecoration(PaddingItemDecoration(top = 16.dp, space = 16.dp))
                }
            }
        }
    }

    override fun initData() {
        // Set before the observer is attached so that the first load uses this mode.
        viewModel.refreshMode = 1
        viewModel.purchaseBillLiveData.observe(this) {
            adapter.setItems(it.tips, it.dataList)
            // The item list arrives in one batch, so the loading state ends after each delivery.
            loadData()
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createViewBinding(): ViewBinding = CreditHomeBinding.inflate(layoutInflater)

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
    fun chooseType(event: ChooseTypeEvent) {
        // Other event types are ignored.
        when (event.type) {
            15 -> {
                refresh()
            }
        }
    }

    override fun loadData() {
        getViewBinding<CreditHomeBinding>()?.refreshRecyclerView?.finishLoad(null)
    }

    companion object Launcher {

        fun start(context: Context, callType: Int?, title: String?) {
            // Launches by route URI rather than by explicit Intent; the third builder argument is
            // always false.
            context.openRoute(
                "zfj://warehouse.com/app/report/creditHome",
                PurchaseQueryBuilder(callType, title, false)
            )
        }
    }
}
