/*
 * Shows a refreshable list of cost entries for one of two tab positions, where position 0 sets the
 * view model type to 1 and any other position sets it to 2. The position arrives through the
 * arguments bundle written by create and is read in onAttach, before any view work. After the view
 * is created, the fragment wires the list adapter and the observers, then fires two fetches
 * through the view model. Reloads come from viewModel.reset, both on every resume and whenever an
 * EventBus DateRange event whose type equals this fragment's position arrives between onStart and
 * onStop.
 */
package com.lanmetor.warehouse.ui.operation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter.CostResultDelegate
import app.binding.FragmentCostBinding
import app.viewmodel.AdministratorListFetch
import app.viewmodel.CostWarehouseListLoader
import app.callback.ItemClickHandler
import app.decoration.PaddingItemDecoration
import app.viewmodel.CostViewModel
import app.warehouse.model.DateRange
import util.dp
import util.formatDate
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import observer.DateRangeBase
import observer.ObserverDispatcher
import observer.ObserverDispatcher2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CostFragment : BaseListRefreshFragment<FragmentCostBinding, DateRangeBase>() {

    companion object {
        /**
         * Stores the position under "POS". onAttach reads it back with requireArguments, so an
         * instance built without this factory fails on attach.
         */
        fun create(position: Int): CostFragment {
            val f = CostFragment()
            f.arguments = Bundle().also {
                it.putInt("POS", position)
            }
            return f
        }
    }

    /**
     * Stays 0 until onAttach. It is then compared with DateRange.type and passed to timeView.
     */
    var position = 0
    val viewModel: CostViewModel by viewModel()
    /**
     * Lazy so requireContext runs only when the view first uses the adapter, after attach. The
     * click handler is built from the delegate itself, this fragment and 2.
     */
    private val adapter = lazy {
        CostResultDelegate(requireContext()).also {
            it.listener = ItemClickHandler(it, this, 2)
        }
    }

    /**
     * Only the fragment whose position equals event.type reacts, so the other tab keeps its range.
     * A missing start date leaves startTime null, while a missing end date gives "".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange) {
        if (isAdded && position == event.type) {
            viewModel.startTime = event.startDate?.let { formatDate(it) }
            viewModel.endTime = event.endDate?.let { formatDate(it) } ?: ""
            viewModel.reset()
        }
    }

    /**
     * The base class does not load on its own; loading comes from reset in onResume and from date
     * events.
     */
    override fun shouldAutoLoad(): Boolean
        = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentCostBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        position = requireArguments().getInt("POS")
        if (position == 0) {
            viewModel.type = 1
        } else {
            viewModel.type = 2
        }
    }

    /**
     * Every return to this fragment resets the view model and starts the list over.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reset()
    }

    override fun onStart() {
        super.onStart()
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // While stopped, the fragment is unsubscribed, so date events posted then are not
        // received.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            refreshView.apply {
                setRefreshAdapter(adapter.value)
                refreshListener = this@CostFragment
                addItemDecoration(
                    PaddingItemDecoration(
                        left = 12.dp,
                        right = 12.dp,
                        top = 15.dp,
                        bottom = 15.dp
                    )
                )
            }
            timeView.setResponseCode(position)
        }
        // Loading and failures, with their message, go through the shared observers.
        observeViewModel(viewModel)
        // The warehouse list fills warehouseView (ObserverDispatcher2 kind 19).
        viewModel.secondAdminListLiveData.observe(viewLifecycleOwner, ObserverDispatcher2(this, 19))
        // Each page of the cost list goes into the list (ObserverDispatcher kind 14).
        viewModel.costListLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 14))
        // Both fetches go through viewModel.request and fill the LiveData observed just above.
        viewModel.request { AdministratorListFetch(viewModel).execute() }
        viewModel.request { CostWarehouseListLoader(viewModel).load() }
    }

    /**
     * Only shows the empty view with null and does not fetch anything.
     */
    override fun loadData() {
        binding?.run {
            refreshView?.apply {
                showEmptyView(null)
            }
        }
    }

    /**
     * Hands the base class the same Koin-provided view model used throughout this fragment.
     */
    override fun createViewModel(): DateRangeBase {
        return viewModel
    }
}
