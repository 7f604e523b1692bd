/*
 * Shows a bottom sheet of selectable specifications for a GoodsConfig in a flex-wrapped list.
 * newInstance stores the config under "SPECIFICATIONS", and initView reads it back. initView then
 * turns each entry into a CommodityUnit of its id and name and hands the list to the adapter,
 * whose clicks go to SwitchClickListener.
 */
package com.lanmetor.warehouse.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.CommodityUnitAdapter2
import app.binding.FrameRecyclerBinding
import app.callback.SwitchClickListener
import app.widget.CommonUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.apis.GoodsConfig
import com.lanmetor.warehouse.entity.CommodityUnit
import com.lanmetor.warehouse.widget.NormalTextView

class FormatChooseDialog : BaseBottomDialogFragment<FrameRecyclerBinding>(){

    var config: GoodsConfig? = null

    companion object{
        fun newInstance(config: GoodsConfig): FormatChooseDialog{
            return FormatChooseDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("SPECIFICATIONS", config)
                }
            }
        }
    }

    /**
     * Created on first use in initView, because requireContext only works once the fragment is
     * attached. The listener receives both the adapter and this dialog.
     */
    private val adapter by lazy {
        CommodityUnitAdapter2(requireContext()).apply {
            listener = SwitchClickListener(this, this@FormatChooseDialog, 2)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameRecyclerBinding {
        val view = inflater.inflate(2131427462, container, false)
        // Required child views are looked up in order; the first missing one is reported
        var id = 2131231046
        run {
            // This view is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<View>(view, id) as NormalTextView? == null) return@run
            id = 2131231542
            val recyclerView = ViewBindings.findChildViewById<View>(view, id) as RecyclerView? ?: return@run
            return FrameRecyclerBinding(view as FrameLayout, recyclerView)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        arguments?.run {
            getSerializable("SPECIFICATIONS")?.let {
                config = it as GoodsConfig
            }
        }
        // FlexboxLayoutManager lets the items wrap onto new rows.
        binding?.list?.run {
            layoutManager = FlexboxLayoutManager(requireContext())
            adapter = this@FormatChooseDialog.adapter
        }
        val arr: ArrayList<CommodityUnit> = arrayListOf()
        // A null config yields an empty list, so the adapter is still given items and simply shows
        // none.
        config?.forEach {
            arr.add(CommodityUnit(it.id, it.specificationName))
        }
        adapter.setItems(arr)
    }
}
