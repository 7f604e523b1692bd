/*
 * Bottom share sheet with two rows. Each row reports a fixed string tag to presenter along with
 * the dialog itself, so the receiver can tell the choices apart and decide whether to dismiss.
 * createBinding checks that both rows exist before building the binding.
 */
package com.lanmetor.warehouse.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.ThreeLinearBinding
import app.callback.DialogResultListener
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment

class ShareDialog : BaseBottomDialogFragment<ThreeLinearBinding>() {

    var presenter: DialogResultListener? = null

    /**
     * Outside taps may close the sheet without any result reaching presenter.
     */
    override fun isOutsideCancelable(): Boolean = true

    // Inflates the layout and binds its views, failing if a required child is missing
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131427471, group, false)
        // id tracks the row being looked up, so the exception names whichever row is absent.
        var id = 2131230877
        val firstLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131230877)
        if (firstLayout != null) {
            id = 2131230879
            val secondLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131230879)
            if (secondLayout != null) {
                return ThreeLinearBinding(view as LinearLayout, firstLayout, secondLayout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        binding?.let {
            // The second row (btnWx) reports "WX" and the first (btnSave) "TYPE_SAVE". The sheet
            // stays open after either.
            it.secondLayout.setOnClickListener {
                // Passing this@ShareDialog rather than the row view gives the receiver the dialog
                // instance itself.
                presenter?.onDialogResult(this@ShareDialog, "WX")
            }
            it.firstLayout.setOnClickListener {
                presenter?.onDialogResult(this@ShareDialog, "TYPE_SAVE")
            }
        }
    }
}
