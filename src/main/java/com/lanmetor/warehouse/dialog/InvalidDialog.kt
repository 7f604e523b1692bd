/*
 * Shows a bottom sheet with two buttons. Confirm hands the tap to ClickRouter with code 10, and
 * cancel only dismisses the dialog.
 */
package com.lanmetor.warehouse.dialog

import app.callback.ClickRouter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import app.binding.InvalidBinding

/**
 * 作废的dialog
 */
class InvalidDialog: BaseBottomDialogFragment<InvalidBinding>() {

    override fun createBinding(inflater: LayoutInflater,
                               group: ViewGroup?): InvalidBinding =
        InvalidBinding.bind(inflater.inflate(2131427464, group, false))

    override fun initView() {
        binding?.apply {
            // Confirm posts InvalidPayRecordEvent and closes (ClickRouter 10); cancel only closes.
            confirm.setOnClickListener {
                // A new ClickRouter is built on each tap, given this dialog and the code 10, and
                // passed the clicked view.
                ClickRouter(this@InvalidDialog, 10).onClick(it)
            }
            cancel.setOnClickListener {
                dialog?.dismiss()
            }
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
