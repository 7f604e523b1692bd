/*
 * Lists stocktake orders for the warehouse id taken from the launching intent, and opens
 * InventoryCheckDetailActivity for a tapped row. initData points the shared view model at that id
 * with isOutbound set, then hands each orderList page to the refreshing list. Search submits and a
 * ChooseTypeEvent of type 7 both call onRefresh. The activity is registered on the default
 * EventBus from onCreate to onDestroy, so that event can reach it while the screen exists.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.callback.ClickRouter
import app.adapter.BillDetailAdapter
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.widget.MeSearchView
import com.lanmetor.warehouse.widget.NormalTextView
import com.lanmetor.warehouse.widget.TitleBarView
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView
import app.binding.InventoryCheckBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.model.ChooseTypeEvent
import app.ui.listeners.TextSubmitListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.widget.CommonUtils
import app.viewmodel.OnlyWareHouseViewModel
import com.lanmetor.warehouse.entity.OrderDetailBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp

class InventoryCheckActivity : BaseListActivity<InventoryCheckBinding, OnlyWareHouseViewModel>(), TextSubmitListener {

    /**
     * Koin supplies this view model, and createViewModel returns the same instance, so the base
     * class and this activity work on one object.
     */
    val viewModel by viewModel<OnlyWareHouseViewModel>()

    /**
     * Built on the first read of value in initView, and the same adapter is used from then on. A
     * tap sends that row's OrderDetailBean under key_extra and extraKey under key_other, or 0L
     * while extraKey is null. The detail screen reads key_other back into its own warehouseId.
     */
    private val adapterLazy = lazy {
        BillDetailAdapter(this).apply {
            itemClickListener = { position ->
                val intent = Intent(this@InventoryCheckActivity, InventoryCheckDetailActivity::class.java)
                intent.putExtra("key_extra", dataList?.get(position) as OrderDetailBean?)
                intent.putExtra("key_other", extraKey ?: 0L)
                startActivity(intent)
            }
        }
    }
    /**
     * Filled in initData from the intent's key_extra, and stays null only when the activity has no
     * intent.
     */
    var extraKey: Long? = null

    /**
     * Inflates the layout and checks the required children in a fixed order. id is assigned before
     * each lookup, so when one fails the exception names that view. Views that are only checked
     * are not kept. The binding takes just the root, the submit button, the list and the search
     * view.
     */
    override fun createBinding(): InventoryCheckBinding {
        val view = layoutInflater.inflate(2131427382, null, false)
        var id = 2131230949
        if (ViewBindings.findChildViewById<NormalTextView>(view, id) != null) {
            id = 2131231174
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = 2131231236
                val submitButton = ViewBindings.findChildViewById<NormalTextView>(view, id)
                if (submitButton != null) {
                    id = 2131231550
                    val recyclerView = ViewBindings.findChildViewById<RefreshRecyclerView>(view, id)
                    if (recyclerView != null) {
                        id = 2131231607
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                            id = 2131231615
                            val searchView = ViewBindings.findChildViewById<MeSearchView>(view, id)
                            if (searchView != null) {
                                id = 2131231775
                                if (ViewBindings.findChildViewById<TitleBarView>(view, id) != null) {
                                    // The inflated root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    return InventoryCheckBinding(view as ConstraintLayout, submitButton, recyclerView, searchView)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. For example, a missing search view leaves id
        // at the value set just before its lookup, and getResourceName turns that id into the
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // getLongExtra returns 0 when key_extra is absent, so extraKey becomes 0 in that case
        // rather than null.
        extraKey = intent?.getLongExtra("key_extra", 0)
        viewModel.run {
            isOutbound = true
            warehouseId = extraKey
            // Each emitted page goes to the list, but only while the binding is non-null.
            orderList.observe(this@InventoryCheckActivity) {
                binding?.recyclerView?.setPageData(it)
            }
        }
    }

    /**
     * The keyword is stored before onRefresh so the refresh can use it. A null keyword is stored
     * as it is.
     */
    override fun onSubmit(keyword: String?) {
        viewModel.keyword = keyword
        onRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this check a second register call would throw, because EventBus rejects a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching this activity once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so onRefresh can touch views. Any type other than 7 is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: ChooseTypeEvent) {
        if (event.type == 7) {
            onRefresh()
        }
    }

    override fun loadData() {
        //展示空白占位
        binding?.recyclerView?.showEmptyView(null)
    }

    override fun initView() {
        // Set on the adapter before the adapter is attached to the list below.
        adapterLazy.value.stockCheckMode = true
        binding?.run {
            submitButton.setOnClickListener(ClickRouter(this@InventoryCheckActivity, 26))
            recyclerView.run {
                setRefreshAdapter(adapterLazy.value)
                addItemDecoration(
                    PaddingItemDecoration(
                        left = 12.dp,
                        top = 16.dp,
                        right = 12.dp,
                        bottom = 16.dp
                    )
                )
                // Pull-to-refresh callbacks from the list come back to this activity.
                refreshListener = this@InventoryCheckActivity
            }
            // Submitted search text reaches onSubmit through TextSubmitListener.
            searchView.searchListener = this@InventoryCheckActivity
        }
    }

    override fun createViewModel() = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
