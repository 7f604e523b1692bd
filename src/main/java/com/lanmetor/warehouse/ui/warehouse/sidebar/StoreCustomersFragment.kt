/*
 * Shows a searchable, letter-indexed, refreshable customer list backed by a SidebarViewModel that
 * is shared with the host activity. Search submissions and ChooseTypeEvent messages from the
 * EventBus both reset that view model. Its customerList and staffList live data are observed once
 * the view exists. Taps go through CustomersItemClickListener, which reads the same view model's
 * hasTypeFilter and keywordTag. The EventBus subscription runs from onCreate to onDestroy, so
 * events can arrive while no view exists.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.CustomersListAdapter
import app.binding.SearchListBinding
import app.callback.DispatchingListener
import app.decoration.PaddingItemDecoration
import app.employee.PageResultObserver
import app.ui.listeners.TextSubmitListener
import app.viewmodel.personFilter
import app.viewmodel.SidebarViewModel
import app.warehouse.filter.ActivityObserver
import app.warehouse.model.ChooseTypeEvent
import util.dp
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StoreCustomersFragment : BaseListRefreshFragment<SearchListBinding, SidebarViewModel>(), TextSubmitListener {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    // Shared with the host activity
    val viewModel: SidebarViewModel by sharedViewModel()

    /**
     * Built on first access, which is normally setRefreshAdapter in onViewCreated. The click
     * listener is attached once here, so every later view reuses the same adapter and listener.
     */
    val refreshAdapter: CustomersListAdapter by lazy {
        val adapter = CustomersListAdapter(requireContext())
        val factory = CustomersItemClickListener(adapter, this)
        adapter.itemListener = factory

        adapter
    }

    /**
     * Returns the shared instance, so the base class works on the same view model as the host
     * activity and the click listener.
     */
    override fun createViewModel(): SidebarViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): SearchListBinding {
        return SearchListBinding.inflate(inflater, viewGroup)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: ChooseTypeEvent) {
        // Only type 5 triggers a reset; events of any other type are ignored.
        if (event.type == 5) {
            this.viewModel.reset()
        }
    }

    /**
     * The keyword is stored before reset() runs, so the reset view model already carries it. A
     * null keyword is stored as it is.
     */
    override fun onSubmit(keyword: String?) {
        // 重置搜索条件
        this.viewModel.searchKeyword = keyword
        this.viewModel.reset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val eventBus: EventBus = EventBus.getDefault()
        // The isRegistered check keeps a second onCreate on the same instance from registering
        // twice, which EventBus rejects.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val eventBus: EventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to the view lifecycle, so they stop with the view even though
        // the EventBus subscription lasts longer.
        this.viewModel.customerList.observe(this.viewLifecycleOwner, ActivityObserver(this, 13))
        this.viewModel.staffList.observe(this.viewLifecycleOwner, PageResultObserver(this, 16))

        binding?.apply {
            val loadListener = DispatchingListener(this@StoreCustomersFragment, 7)
            this.sideIndex.setOnLetterChangedListener(loadListener)

            this.searchView.apply {
                this.searchListener = this@StoreCustomersFragment
                this.setSearchHint()
            }
            this.refreshList.apply {

                // 设置加载接口
                this.setRefreshAdapter(refreshAdapter)
                this.refreshListener = this@StoreCustomersFragment

                this.addItemDecoration(PaddingItemDecoration(top = 16.dp, lastBottom = 16.dp))
            }
        }

        // The person filter is requested up front only when a type filter is active; otherwise the
        // list waits for a search or a refresh.
        if (this.viewModel.hasTypeFilter) {
            this.viewModel.request(false) { viewModel.personFilter() }
        }

    }

    /**
     * Loading only shows the list's empty view with no content.
     */
    override fun loadData() {
        binding?.apply {
            this.refreshList?.showEmptyView(null)
        }
    }
}
