/*
 * Bottom sheet offering a radio choice. createBinding inflates the layout and checks five children
 * before building the binding. initView then wires the label so that a tap reports the radio
 * button's checked state to presenter and closes the sheet. presenter must be set before the user
 * taps; otherwise the choice is dropped, but the sheet still dismisses.
 */
package com.lanmetor.warehouse.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.LinearRadioBinding
import app.callback.BooleanCallback
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.widget.MyRadioButton
import com.lanmetor.warehouse.widget.NormalTextView

class PaymentDialog:BaseBottomDialogFragment<LinearRadioBinding>() {

    /**
     * Outside taps may close the sheet, but only the label click calls presenter, so a close that
     * way reports nothing.
     */
    override fun isOutsideCancelable(): Boolean = true
    companion object{
        val TAG: String = PaymentDialog::class.java.simpleName
    }
    
    var presenter: BooleanCallback? = null

    // Inflates the layout and binds its views, failing if a required child is missing
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131427468, group, false)
        // id always holds the view being looked up, so the exception names the first missing
        // child. For example, if the label lookup fails, id is already 2131230883.
        var id = 2131230880
        if (ViewBindings.findChildViewById<MyRadioButton>(view, 2131230880) != null) {
            id = 2131230883
            val label = ViewBindings.findChildViewById<TextView>(view, 2131230883)
            if (label != null) {
                id = 2131230884
                val radioButton = ViewBindings.findChildViewById<MyRadioButton>(view, 2131230884)
                if (radioButton != null) {
                    id = 2131231046
                    if (ViewBindings.findChildViewById<NormalTextView>(view, 2131231046) != null) {
                        id = 2131231161
                        if (ViewBindings.findChildViewById<RadioGroup>(view, 2131231161) != null) {
                            // Only the label and radioButton go into the binding; the other three
                            // children are checked for presence but not kept.
                            return LinearRadioBinding(view as LinearLayout, label, radioButton)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    
    override fun initView() {
        binding?.let { views ->
            views.label.setOnClickListener {
                // The checked state is read at click time, so it reflects whatever the user
                // toggled before tapping the label.
                presenter?.onToggled(views.radioButton.isChecked)
                dismiss()
            }
        }
    }
}
