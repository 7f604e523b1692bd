package com.lanmetor.warehouse.ui.warehouse.sidebar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CommodityChooseDelegate
import app.adapter.ItemClickHandler
import app.adapter.PurchaseGoodsAdapter2
import app.http.BaseViewModel
import app.binding.CommodityChooseBinding2
import app.compat.permission.ActionDispatcher
import app.decoration.PaddingItemDecoration
import app.employee.PageResultObserver
import app.ext.dp
import app.ui.FragmentObserver
import app.ui.listeners.TextSubmitListener
import app.viewmodel.PurchaseRecentListContinuation
import app.viewmodel.SidebarStoreRecentContinuation
import app.viewmodel.SidebarViewModel
import app.viewmodel.StoreSaleRecentListCoroutine
import app.warehouse.filter.ActivityObserver
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseListRefreshFragment

class CommodityChooseFragment : BaseListRefreshFragment(), TextSubmitListener {

    companion object {
        const val mode = 0
    }


    /**
     * One ActivityProvider feeds both store and factory, so SidebarViewModel lives in the host
     * activity's store and is shared with other fragments there.
     */
    private val viewModel: SidebarViewModel by ActivityProvider(this).let {
        createViewModelLazy(
            SidebarViewModel::class,
            ViewModelStoreProvider(it),
            ViewModelProvider2(it, this)
        )
    }

    /**
     * Loading here only shows the empty view; the real requests start in onViewCreated according
     * to pageState.
     */
    override fun loadData() {
        (binding as CommodityChooseBinding2?)?.refreshView?.showEmptyView(null)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): c1.a_2 {
        return CommodityChooseBinding2.inflate(inflater, group, false)
    }

    override fun onSubmit(keyword: String?) {
        // The keyword is stored before reloading; null is stored as is.
        viewModel.searchKeyword = keyword
        viewModel.reload()
    }


    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // doubled when the view is recreated.
        viewModel.commodityChoices.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 0)
        )
        viewModel.storeChooseList.observe(
            viewLifecycleOwner,
            ActivityObserver(this, 11)
        )
        viewModel.commodityOptions.observe(
            viewLifecycleOwner,
            PageResultObserver(this, 14)
        )
        viewModel.purchaseGoodsList.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 1)
        )
        (binding as CommodityChooseBinding2?)?.also {
            it.sideBar.setOnLetterChangedListener(ActionDispatcher(this, 9))

            it.searchView.setSearchListener(this)

            it.refreshView.disableRefresh()
            // Reading value here creates the adapter, after the fragment has a context.
            it.refreshView.setRefreshAdapter(refreshAdapter.value)
            it.refreshView.setRefreshListener(this)
            it.refreshView.addItemDecoration(
                PaddingItemDecoration(
                    12.dp(),
                    it.refreshView.resources.getDimensionPixelSize(R.dimen.t8),
                    12.dp(),
                    0,
                    15.dp()
                )
            )

            // The goods strip scrolls horizontally, separate from the refresh list.
            it.recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.recyclerView.adapter = listAdapter.value
        }
        // pageState 1, 5 and 6 each start a different recent list without a full-screen loader;
        // any other value starts nothing.
        when (viewModel.pageState) {
            1 -> viewModel.requestWithLoading(false, PurchaseRecentListContinuation(viewModel, null))
            5 -> viewModel.requestWithLoading(false, StoreSaleRecentListCoroutine(viewModel, null))
            6 -> viewModel.requestWithLoading(false, SidebarStoreRecentContinuation(viewModel, null))
        }

    }

    /**
     * Lazy so requireContext is not called during construction, before the fragment is attached.
     */
    private val refreshAdapter = lazy {
        CommodityChooseDelegate(requireContext()).apply {
            goodsListener =
                CommodityChooseItemListener(
                    this,
                    this@CommodityChooseFragment
                )
        }
    }
    private val listAdapter = lazy {
        PurchaseGoodsAdapter2(requireContext()).apply {
            listener = ItemClickHandler(
                this,
                this@CommodityChooseFragment,
                8
            )
        }
    }

    /**
     * Returns the shared activity-scoped instance rather than a new model.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

}
