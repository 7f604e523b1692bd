/*
 * Shows a screen whose single RecyclerView is filled by PlaceholderAdapter and laid out vertically
 * by a LinearLayoutManager. createBinding checks thirteen child views in a fixed order, four of
 * them Guidelines. It keeps only the root, a line view and the RecyclerView, so the other eleven
 * views must exist but are never referenced. No data is loaded: initData is empty and no view
 * model is created or observed. What the list shows therefore comes only from the adapter built in
 * initView.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.adapter.PlaceholderAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.widget.BottomConfirmView
import com.lanmetor.warehouse.widget.NormalTextView
import com.lanmetor.warehouse.widget.RedStarTitleView
import com.lanmetor.warehouse.widget.TitleBarView
import app.binding.ConstraintRecyclerBinding
import app.decoration.PaddingItemDecoration
import app.widget.CommonUtils
import util.dp

class WareHouseCheckActivity : BaseActivity<ConstraintRecyclerBinding>() {

    /**
     * id is assigned before every lookup, so when one returns null the exception names that view.
     * For example, if the RecyclerView is absent, id still holds the value set just before its
     * lookup when the chain falls through.
     */
    override fun createBinding(): ConstraintRecyclerBinding {
        val view = layoutInflater.inflate(2131427418, null, false)
        var id = 2131230864
        if (ViewBindings.findChildViewById<BottomConfirmView>(view, id) != null) {
            id = 2131230914
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = 2131230951
                if (ViewBindings.findChildViewById<RedStarTitleView>(view, id) != null) {
                    id = 2131231165
                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                        id = 2131231166
                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                            id = 2131231167
                            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                id = 2131231168
                                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                    id = 2131231301
                                    val lineView = ViewBindings.findChildViewById<View>(view, id)
                                    if (lineView != null) {
                                        id = 2131231400
                                        if (ViewBindings.findChildViewById<NormalTextView>(view, id) != null) {
                                            id = 2131231542
                                            val list = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                            if (list != null) {
                                                id = 2131231556
                                                if (ViewBindings.findChildViewById<NormalTextView>(view, id) != null) {
                                                    id = 2131231727
                                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                                        id = 2131231775
                                                        if (ViewBindings.findChildViewById<TitleBarView>(view, id) != null) {
                                                            // Only lineView and list reach the binding. The cast
                                                            // throws ClassCastException if the layout root is
                                                            // not a ConstraintLayout.
                                                            return ConstraintRecyclerBinding(view as ConstraintLayout, lineView, list)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the last id tried into the
        // exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Nothing is requested or observed here, so the screen's content depends entirely on initView.
     */
    override fun initData() {
    }

    override fun initView() {
        binding?.run {
            list.run {
                // A new adapter and layout manager are created each time initView runs, instead of
                // the lazily built adapters the stocktake screens use.
                adapter = PlaceholderAdapter(this@WareHouseCheckActivity, 0)
                layoutManager = LinearLayoutManager(this@WareHouseCheckActivity)
                // bottom is not passed, so it takes PaddingItemDecoration's default instead of the
                // 16.dp used on the stocktake lists.
                addItemDecoration(
                    PaddingItemDecoration(
                        left = 12.dp,
                        top = 16.dp,
                        right = 12.dp
                    )
                )
            }
        }
    }

}
