/*
 * Shows a centered loading layout inside a FrameLayout and does no view setup of its own. The user
 * cannot dismiss it with the back key or a touch outside.
 */
package com.lanmetor.warehouse.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanmetor.appcore.dialog.BaseCenterDialogFragment
import app.binding.FrameBinding

/**
 * 加载中的dialog
 */
class LoadingDialog: BaseCenterDialogFragment<FrameBinding>() {

    override fun createBinding(inflater: LayoutInflater,
                               group: ViewGroup?): FrameBinding =
        FrameBinding(inflater.inflate(2131427466, group, false) as FrameLayout)

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()
        // These flags are applied in onResume, when the dialog already exists, so they are set
        // again each time the fragment resumes.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

}
