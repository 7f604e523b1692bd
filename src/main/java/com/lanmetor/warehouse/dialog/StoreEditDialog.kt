/*
 * Bottom sheet for a store. initView reads an int status from the arguments, picks one of two
 * labels and wires three actions. Back closes the sheet, the edit button posts an EventBus event
 * and closes, and the status label delegates to ClickActionListener. Results leave only through
 * EventBus or that listener, so there is no presenter property to set.
 */
package com.lanmetor.warehouse.dialog

import org.greenrobot.eventbus.EventBus
import app.warehouse.model.TypeHolder
import app.adapter.ClickActionListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.StoreEditBinding
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.entity.StoreStatus
import com.lanmetor.warehouse.widget.NormalTextView

/**
 * Bottom sheet that shows a store status label; status and edit are posted to the store home as TypeHolder.
 */
class StoreEditDialog:BaseBottomDialogFragment<StoreEditBinding>() {


    companion object {}

    // Inflates the layout and binds its views, failing if a required child is missing
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131427461, group, false)
        // id is updated before each lookup, so the error names the first missing child; all four
        // views are kept in the binding.
        var id = 2131231039
        val backButton = ViewBindings.findChildViewById<NormalTextView>(view, 2131231039)
        if (backButton != null) {
            id = 2131231044
            val divider = ViewBindings.findChildViewById<View>(view, 2131231044)
            if (divider != null) {
                id = 2131231695
                val saveButton = ViewBindings.findChildViewById<NormalTextView>(view, 2131231695)
                if (saveButton != null) {
                    id = 2131231701
                    val statusText = ViewBindings.findChildViewById<NormalTextView>(view, 2131231701)
                    if (statusText != null) {
                        return StoreEditBinding(view as FrameLayout, backButton, divider, saveButton, statusText)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        // With no arguments, status is null, which never equals Stop.type, so the second label
        // shows. With arguments but no key_extra, getInt yields 0.
        val status = arguments?.getInt("key_extra", 0)
        binding?.let {
            it.statusText.text = if (status == StoreStatus.Stop.type){
                getString(2131820907)
            }else{
                getString(2131820908)
            }
            // Back just dismisses; edit posts TypeHolder(0) and the status text TypeHolder(1) (ClickActionListener 11).
            it.backButton.setOnClickListener {
                dismiss()
            }
            it.saveButton.setOnClickListener {
                // Posted on the default bus, so any TypeHolder subscriber receives it; the sheet
                // closes right after.
                EventBus.getDefault().post(TypeHolder(0))
                dismiss()
            }
            it.statusText.setOnClickListener(ClickActionListener(this, 11))
        }
    }
}
