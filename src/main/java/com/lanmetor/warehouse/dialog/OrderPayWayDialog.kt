/*
 * Shows a full-screen bottom sheet listing the payment ways from PayWayHelper in a three-column
 * grid. Tapping a cell passes that entry's id to payWayListener and closes the dialog. Tapping the
 * root background closes it without making a choice. The adapter is created lazily on first
 * access, which goes through getAdapter.
 */
package com.lanmetor.warehouse.dialog

import com.lanmetor.warehouse.entity.CommodityUnit
import app.adapter.OnItemClickListener
import app.adapter.UnitAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.entity.PayWayHelper
import app.binding.FrameTextRecyclerBinding
import app.decoration.GridSpacingItemDecoration
import util.dp

class OrderPayWayDialog: BaseBottomDialogFragment<FrameTextRecyclerBinding>() {

    /**
     * Created lazily because requireContext needs the fragment to be attached.
     */
    private val adapterLazy by lazy {
        UnitAdapter(requireContext()).apply {
            // A click redraws every cell and hands the chosen way on.
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) {
                notifyDataSetChanged()
                // The tapped way is handed to the cart (PayWayCallback), which submits the order paid that way.
                (items?.getOrNull(position) as CommodityUnit?)?.id?.let { payWayListener?.invoke(it); dismiss() }
            } }
        }
    }

    /**
     * Receives the CommodityUnit id of the tapped payment way.
     */
    var payWayListener: ((Int) -> Unit)? = null

    override fun isFullScreen(): Boolean = true

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FrameTextRecyclerBinding =
        FrameTextRecyclerBinding.bind(
            inflater.inflate(2131427593, group, false)
        )

    override fun initView() {

        binding?.apply {
            list.apply {
                // The three grid columns match the span count of 3 given to
                // GridSpacingItemDecoration.
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = this@OrderPayWayDialog.getAdapter()
                addItemDecoration(
                    GridSpacingItemDecoration(3, 20.dp, 20.dp, 20.dp)
                )
            }
            root.setOnClickListener {
                dialog?.dismiss()
            }
        }

        // Items are submitted only after the RecyclerView has its adapter and layout manager.
        getAdapter().submitNonNullItems(PayWayHelper.payWays())
    }


    fun getAdapter(): UnitAdapter = adapterLazy

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
