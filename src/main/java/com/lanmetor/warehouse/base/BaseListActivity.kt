/*
 * Paged list activity base: creates the view model before super.onCreate, observes its
 * loadingState2, lets subclasses set up the list and starts the first load by resetting the view
 * model. Refresh resets paging; load more advances pageIndex.
 */
package com.lanmetor.warehouse.base

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import observer.DateRangeBase
import observer.ObserverRouter
import refresh.RefreshListener

abstract class BaseListActivity<T : ViewBinding, V : DateRangeBase> : BaseActivity<T>(), RefreshListener {

    lateinit var baseViewModel: V
    /**
     * Set this to false before onCreate runs, for example in a subclass initializer, to skip the
     * reset that starts the first load.
     */
    var loadOnStart: Boolean = true

    abstract fun createViewModel(): V

    open fun setupList() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        baseViewModel = createViewModel()
        super.onCreate(savedInstanceState)
        if (this::baseViewModel.isInitialized) {
            baseViewModel.loadingState2.observe(this, ObserverRouter(this, 1))
            setupList()
            if (loadOnStart) {
                baseViewModel.reset()
            }
        }
    }

    abstract fun loadData()

    final override fun onRefresh() {
        if (this::baseViewModel.isInitialized) {
            baseViewModel.reset()
        }
    }

    final override fun onLoadMore() {
        if (this::baseViewModel.isInitialized) {
            baseViewModel.onPageChanged(++baseViewModel.pageIndex)
        }
    }

    companion object {
        const val DEFAULT_FLAG2 = 0x0
    }
}
