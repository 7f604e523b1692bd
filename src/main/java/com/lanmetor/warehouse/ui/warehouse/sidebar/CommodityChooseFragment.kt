/*
 * A list-refresh fragment for choosing commodities that uses a SidebarViewModel scoped to its host
 * activity, so other fragments of that activity can share the same instance. onViewCreated binds
 * four view-model LiveData streams to observers tagged with codes, wires the side bar, search
 * view, refresh list and a horizontal list, then starts one recent-items request picked by the
 * view model's page state. Both adapters are lazy and built with requireContext, so they must only
 * be read once the fragment is attached.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import androidx.viewbinding.ViewBinding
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
import app.binding.CommodityChooseBinding2
import app.compat.permission.ActionDispatcher
import app.decoration.PaddingItemDecoration
import app.employee.PageResultObserver
import util.dp
import app.ui.FragmentObserver
import app.ui.listeners.TextSubmitListener
import app.viewmodel.purchaseRecentList
import app.viewmodel.sidebarStoreRecentContinuation
import app.viewmodel.SidebarViewModel
import app.viewmodel.storeSaleRecentList
import app.warehouse.filter.ActivityObserver
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseListRefreshFragment

class CommodityChooseFragment : BaseListRefreshFragment<CommodityChooseBinding2, SidebarViewModel>(), TextSubmitListener {

    companion object {
        const val mode = 0
    }


    /**
     * Resolved lazily on first access; store and factory both come from requireActivity, so
     * reading it before attachment throws, and the instance survives this fragment being
     * recreated.
     */
    val viewModel: SidebarViewModel by ActivityProvider(this).let {
        createViewModelLazy(
            SidebarViewModel::class,
            ViewModelStoreProvider(it),
            factoryProducer = SidebarViewModelFactoryProducer(it, this)
        )
    }

    /**
     * Only shows the empty state on the refresh view; no request is made here.
     */
    override fun loadData() {
        (binding as CommodityChooseBinding2?)?.refreshView?.showEmptyView(null)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return CommodityChooseBinding2.inflate(inflater, group, false)
    }

    /**
     * Order matters: the keyword is set on the view model before reset is called.
     */
    override fun onSubmit(keyword: String?) {
        viewModel.searchKeyword = keyword
        viewModel.reset()
    }


    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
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

            it.searchView.searchListener = this

            // Pull-to-refresh is disabled, yet the fragment stays the refresh listener and the
            // delegate adapter is attached.
            it.refreshView.disableRefresh()
            it.refreshView.setRefreshAdapter(refreshAdapter.value)
            it.refreshView.refreshListener = this
            it.refreshView.addItemDecoration(
                PaddingItemDecoration(
                    12.dp(),
                    it.refreshView.resources.getDimensionPixelSize(R.dimen.t8),
                    12.dp(),
                    0,
                    15.dp()
                )
            )

            // The second list scrolls horizontally and uses the lazy goods adapter.
            it.recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.recyclerView.adapter = listAdapter.value
        }
        // Page states other than 1, 5 and 6 start no request here; each request passes false as
        // its first argument.
        when (viewModel.pageState) {
            1 -> viewModel.request(false) { viewModel.purchaseRecentList() }
            5 -> viewModel.request(false) { viewModel.storeSaleRecentList() }
            6 -> viewModel.request(false) { viewModel.sidebarStoreRecentContinuation(viewModel) }
        }

    }

    @JvmField
    val refreshAdapter = lazy {
        CommodityChooseDelegate(requireContext()).apply {
            goodsListener =
                CommodityChooseItemListener(
                    this,
                    this@CommodityChooseFragment
                )
        }
    }
    val listAdapter = lazy {
        PurchaseGoodsAdapter2(requireContext()).apply {
            listener = ItemClickHandler(
                this,
                this@CommodityChooseFragment,
                8
            )
        }
    }

    /**
     * Hands the base class the same activity-scoped instance this fragment uses.
     */
    override fun createViewModel(): SidebarViewModel {
        return viewModel
    }

}
