/*
 * Lists staff in a refreshable list, optionally with checkboxes for choosing members. initData
 * reads the EmployeeRequestBean from "key_extra", hands it to the view model, sets up the
 * adapter's checkbox and showType, sets the title and confirm text per showType, and then observes
 * the paged list. initView attaches the adapter and item spacing to the refresh view and routes
 * the bottom confirm button. The activity stays subscribed to EventBus from onCreate to onDestroy,
 * so a ChooseTypeEvent of type 8, posted by EmployeeDetailActivity after a delete, reloads the
 * list.
 */
package com.lanmetor.warehouse.ui.warehouse.employee

import app.adapter.EmployeeAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.EmployeeListBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.entity.EmployeeShowType
import app.decoration.PaddingItemDecoration
import app.warehouse.model.ChooseTypeEvent
import util.dp
import app.compat.permission.ActionDispatcher
import app.employee.PageResultObserver
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.entity.ListResultBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.EmployeeViewModel
import app.callback.ClickRouter

class EmployeeListActivity : BaseListActivity<EmployeeListBinding, EmployeeViewModel>() {
    @JvmField
    var request: EmployeeRequestBean? = null

    private val viewModel: EmployeeViewModel by viewModel()

    /**
     * Lazy, so the one instance configured in initData is the same one attached in initView.
     */
    val adapter: EmployeeAdapter by lazy {
        EmployeeAdapter(this).apply {
            listener = ActionDispatcher(this@EmployeeListActivity, 7)
        }
    }

    @JvmField
    var autoLoad = true

    override fun loadData() {
        binding?.refreshView?.showEmptyView(null)
    }

    override fun createViewModel(): EmployeeViewModel = viewModel

    override fun initData() {
        request =
            intent?.getParcelableExtra<EmployeeRequestBean>("key_extra")
        viewModel.request = request
        // Checkboxes appear only when needChoose is true; a missing request or a null needChoose
        // means no checkboxes.
        adapter.showCheckbox = request?.needChoose ?: false
        adapter.showType = request?.showType
        binding?.let {
            // Any other show type, or a null request, keeps the default title and confirm text.
            request?.let { bean ->
                when (bean.showType) {
                    EmployeeShowType.ManagerSeller.type -> {
                        it.titleBar.setTitle(getString(R.string.str_sale_manager))
                        it.bottomConfirm.setConfirmText(getString(2131820771))
                    }
                    EmployeeShowType.ManagerLibrarian.type -> {
                        it.titleBar.setTitle(getString(R.string.title_librarian))
                        it.bottomConfirm.setConfirmText(getString(2131820766))
                    }
                    EmployeeShowType.BuyerManager.type -> {
                        it.titleBar.setTitle(getString(R.string.title_manager))
                        it.bottomConfirm.setConfirmText(getString(2131820768))
                    }
                    else -> {

                    }
                }
            }
        }

        observeViewModel(viewModel)
        viewModel.listLiveData.observe(this, PageResultObserver(this, 0))
    }


    private fun onEmployeeLongClick(view: View, position: Int) {
    }

    /**
     * 员工列表
     */
    private fun onEmployeeLoad(pageObject: ListResultBean<EmployeeBean>?) {
        binding?.let {
            it.refreshView.showEmptyView()
        }
    }

    override fun initView() {
        binding?.let {
            it.refreshView.setRefreshAdapter(adapter)
            // Refresh callbacks come back to this activity, the same onRefresh that chooseType
            // calls.
            it.refreshView.refreshListener = this
            it.refreshView.addItemDecoration(PaddingItemDecoration(12.dp, 15.dp, 12.dp, 0, 15.dp))
            // Confirm adds a staff member, or in choose mode hands the chosen ones back (ClickRouter 25).
            it.bottomConfirm.setOnConfirmListener(ClickRouter(this, 25))
        }
    }


    /**
     * Delivered on the main thread. Only type 8 triggers a refresh; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: ChooseTypeEvent) {
        if (event.type == 8)
            onRefresh()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check stops EventBus from throwing on a second register of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from keeping and calling into a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun createBinding(): EmployeeListBinding = EmployeeListBinding.inflate(layoutInflater)

    companion object {
        // Puts the request under "key_extra", the key read by both this activity and
        // EmployeeDetailActivity. A null request leaves the list without checkboxes and with the
        // default title.
        fun start(context: Context, request: EmployeeRequestBean?) {
            val intent = Intent(context, EmployeeListActivity::class.java)
            intent.putExtra("key_extra", request)
            context.startActivity(intent)
        }
    }
}
