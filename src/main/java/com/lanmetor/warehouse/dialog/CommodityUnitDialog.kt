/*
 * Bottom dialog that shows a list of CommodityUnit items in a four-column grid, with an add button
 * and a title that each have their own click listener. newInstance stores the units in the
 * arguments under "key_extra", and initView reads them back and hands them to the lazily built
 * adapter. Item clicks in that adapter go to an ItemClickHandler tied to this dialog.
 * createBinding must inflate the layout first, because initView and onViewCreated reach every view
 * through binding.
 */
package com.lanmetor.warehouse.dialog

import app.adapter.CommodityUnitAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.ItemClickHandler
import app.callback.UnitListCallback
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.entity.CommodityUnit
import com.lanmetor.warehouse.widget.NormalTextView
import app.binding.DialogCommodityUnitBinding
import app.decoration.PaddingItemDecoration
import utils.percentOfDisplayWidth

/**
 * 选择商品单位参数
 */
class CommodityUnitDialog : BaseBottomDialogFragment<DialogCommodityUnitBinding>() {

    val unitMode = 2
    /**
     * Built lazily because requireContext() works only once the fragment is attached, and initView
     * first touches it after that. The click handler receives both the adapter and this dialog,
     * with code 0.
     */
    val adapter by lazy {
        CommodityUnitAdapter(requireContext()).apply {
            listener = ItemClickHandler(this, this@CommodityUnitDialog, 0)
        }
    }

    /**
     * Callback for unit results; it stays null unless a caller sets it.
     */
    var listener: UnitListCallback? = null

    override fun initView() {
        binding?.apply {
            // Four columns per row. The decoration below adds side and bottom gaps from
            // percentOfDisplayWidth of 12 and 4, so the spacing scales with screen width.
            flow.layoutManager = GridLayoutManager(requireContext(), 4)
            flow.adapter = adapter
            flow.addItemDecoration(
                PaddingItemDecoration(
                    left = 12.percentOfDisplayWidth,
                    right = 12.percentOfDisplayWidth,
                    bottom = 4.percentOfDisplayWidth
                )
            )
        }

        // This is the same key that newInstance writes. When there are no arguments, extras is
        // null and is passed on to submitNonNullItems as is.
        val extras = arguments?.getParcelableArrayList<CommodityUnit>("key_extra")
        adapter.submitNonNullItems(extras)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Each view gets a listener object that carries this dialog and its own code: 7 for
            // btnAdd and 6 for tvTitle.
            btnAdd.setOnClickListener(app.adapter.ClickDispatcher(this@CommodityUnitDialog, 7))
            tvTitle.setOnClickListener {
            }
            tvTitle.setOnClickListener(app.callback.ClickRouter(this@CommodityUnitDialog, 6))
        }
    }

    // 绑定视图，缺少必需的视图时抛出异常
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommodityUnitBinding {
        val view = inflater.inflate(2131427459, container, false)
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names exactly that missing view.
        var id = 2131231039
        val btnAdd = ViewBindings.findChildViewById<NormalTextView>(view, 2131231039)
        if (btnAdd != null) {
            id = 2131231041
            val tvTitle = ViewBindings.findChildViewById<NormalTextView>(view, 2131231041)
            if (tvTitle != null) {
                id = 2131231043
                // This view must exist, but it is not kept in the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131231043) != null) {
                    id = 2131231542
                    val flow = ViewBindings.findChildViewById<RecyclerView>(view, 2131231542)
                    if (flow != null) {
                        return DialogCommodityUnitBinding(view as FrameLayout, btnAdd, tvTitle, flow)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /** A dialog offering [units], passed under "key_extra" where initView reads them. */
        fun newInstance(units: List<CommodityUnit?>) = CommodityUnitDialog().apply {
            // The list is copied into an ArrayList because putParcelableArrayList takes that type;
            // null entries are copied along with the rest.
            arguments = Bundle().apply { putParcelableArrayList("key_extra", ArrayList(units)) }
        }
    }
}
