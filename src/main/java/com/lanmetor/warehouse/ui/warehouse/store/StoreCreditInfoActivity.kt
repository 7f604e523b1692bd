/*
 * Shows the credit records of one store credit item and lets the user record a payment against it.
 * initView reads the item from the intent, sets the title from its client name and wires the list,
 * while initData attaches observers and starts the first load. Every load and every payment goes
 * through viewModel.request with the item's id. An EventBus subscription, registered in onCreate
 * and dropped in onDestroy, triggers reloads from outside the screen.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.adapter.ItemClickHandler
import app.adapter.SalesListAdapter
import app.binding.ConstraintFormBinding
import app.callback.IdTypeCallback
import app.decoration.PaddingItemDecoration
import app.employee.PageResultObserver
import app.ui.listener.PageActionClickListener
import app.ui.listener.ViewActionClickListener
import app.viewmodel.SalesViewModel
import app.viewmodel.creditInfoListJob
import app.viewmodel.salesPayWayContinuation
import app.warehouse.filter.ActivityObserver
import app.warehouse.model.ChooseTypeEvent
import refresh.RefreshListener
import util.dp
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.dialog.PayWayDialog
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.StoreCreditItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreCreditInfoActivity : BaseActivity<ViewBinding>(), RefreshListener, IdTypeCallback {

    @JvmField var type: Int? = null
    /**
     * Parcelable read from key_extra in initView; its id keys every list request and payment, so a
     * missing extra sends a null id.
     */
    @JvmField var creditItem: StoreCreditItemBean? = null

    private val viewModel: SalesViewModel by viewModel()

    // Reloads the credit records when an event of type 13 is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: ChooseTypeEvent) {
        if (event.type == 13) {
            onRefresh()
        }
    }

    /**
     * Built on the first read of value in initView; the click handler is given both the adapter
     * and this activity.
     */
    private val adapter = lazy {
        SalesListAdapter(this).also {
            it.listener = ItemClickHandler(it, this, 12)
        }
    }

    /**
     * Replaces the whole list; onLoadMore is empty, so there is no paging.
     */
    override fun onRefresh() {
        viewModel.request(true) { creditInfoListJob(viewModel, creditItem ?.id) }
    }

    override fun onLoadMore() {

    }

    @JvmField
    var payWayDialog: PayWayDialog? = null

    /**
     * Called back with the chosen amount, pay type and remark, which go to salesPayWayContinuation
     * together with the credit item's id.
     */
    override fun onItemSelected(money: Number?, payType: Int, remark: String?) {
        viewModel.request(true) { viewModel.salesPayWayContinuation(viewModel, creditItem?.id, money, payType, remark) }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The isRegistered check keeps EventBus from throwing on a second register of the same
        // subscriber.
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

    /**
     * Observers are attached before onRefresh, so the first result already has a listener.
     */
    override fun initData() {
        observeViewModel(viewModel)
        viewModel.salesListAllLiveData.observe(this, ActivityObserver(this, 20))
        viewModel.salesExportFlag.observe(this, PageResultObserver(this, 26))
        onRefresh()
    }

    override fun initView() {
        intent ?.also { nonNullIt ->
            creditItem = nonNullIt.getParcelableExtra("key_extra")
            type = nonNullIt.getIntExtra("key_type", CallType.Store.type)
        }
        (binding as ConstraintFormBinding?) ?.also { nonNullIt ->
            nonNullIt.text.setOnClickListener(PageActionClickListener(this, 8))
            creditItem ?.also { item ->
                nonNullIt.titleBar.setTitle(item.clientName ?: "")
            }
            nonNullIt.list.also { nonNullIt ->
                nonNullIt.setRefreshAdapter(adapter.value)
                // Pull-to-refresh is off, so reloads come only from initData and type-13 events.
                nonNullIt.disableRefresh()
                nonNullIt.refreshListener = this
                // Each item gets 12.dp on the left and right and 15.dp above and below.
                nonNullIt.addItemDecoration(PaddingItemDecoration(
                    left = 12.dp, right = 12.dp, top = 15.dp, bottom = 15.dp))
            }

            nonNullIt.title.setOnClickListener(ViewActionClickListener(this, 2))
        }
    }

    /**
     * initView casts binding to ConstraintFormBinding, so this must keep returning that type.
     */
    override fun createBinding(): ViewBinding {
        return ConstraintFormBinding.inflate(layoutInflater)
    }

    companion object
}
