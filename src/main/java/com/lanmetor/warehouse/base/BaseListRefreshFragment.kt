/*
 * Fragment base for paged lists that creates its DateRangeBase view model in onViewCreated,
 * observes loadingState2 on the view lifecycle and calls onRefresh at once unless shouldAutoLoad
 * returns false. Refresh and load more both call onBeforeLoad first.
 */
package com.lanmetor.warehouse.base

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import observer.DateRangeBase
import observer.ObserverDispatcher2
import refresh.RefreshListener

abstract class BaseListRefreshFragment<T : ViewBinding, V : DateRangeBase> : BaseFragment<T>(), RefreshListener {

    lateinit var baseViewModel: V

    abstract fun createViewModel(): V

    /**
     * True for every subclass except CommodityFragment, which therefore gets no automatic first
     * load.
     */
    open fun shouldAutoLoad(): Boolean = this !is com.lanmetor.warehouse.ui.commodity.CommodityFragment

    open fun onBeforeLoad() {}

    open fun setupList() {}

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        baseViewModel = createViewModel()
        super.onViewCreated(view, savedInstanceState)
        setupList()
        if (this::baseViewModel.isInitialized) {
            baseViewModel.loadingState2.observe(viewLifecycleOwner, ObserverDispatcher2(this, 1))
            if (shouldAutoLoad()) {
                onRefresh()
            }
        }
    }

    override fun onRefresh() {
        if (this::baseViewModel.isInitialized) {
            onBeforeLoad()
            baseViewModel.reset()
        }
    }

    final override fun onLoadMore() {
        if (this::baseViewModel.isInitialized) {
            onBeforeLoad()
            // The prefix increment stores the next page in pageIndex before passing it, so with
            // pageIndex 1 it becomes 2 and onPageChanged(2) is called.
            baseViewModel.onPageChanged(++baseViewModel.pageIndex)
        }
    }

    abstract fun loadData()

    companion object {
        const val DEFAULT_FLAG3 = 0x0
    }
}
