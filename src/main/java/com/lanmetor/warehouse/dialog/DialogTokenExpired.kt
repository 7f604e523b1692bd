/*
 * Shows a login-expired notice with a fixed title and a message taken from the arguments, or a
 * default string when none is passed.
 */
package com.lanmetor.warehouse.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ClickDispatcher
import app.binding.FrameTextBinding
import com.lanmetor.appcore.dialog.BaseCenterDialogFragment
import com.lanmetor.warehouse.R

/**
 * 用户登录失效 弹窗
 */

class DialogTokenExpired() : BaseCenterDialogFragment<FrameTextBinding>() {

    companion object

    /**
     * Read from the "key_extra" argument in onAttach; when it is absent the value stays null, and
     * initView uses the default description.
     */
    var message: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FrameTextBinding =
        FrameTextBinding.inflate(inflater,container)

    override fun initView() {
        binding?.run {
            fourthText.text = getString(R.string.str_token_expired_title)
            thirdText.text = message ?: getString(R.string.str_token_expired_des)
            // Cancel only closes the dialog; confirm posts ReLoginEvent (ClickDispatcher 9), which
            // Main answers with the sign-in screen.
            firstText.setOnClickListener {
                dismiss()
            }
            secondText.setOnClickListener(ClickDispatcher(this@DialogTokenExpired, 9))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        message = arguments?.getString("key_extra")
    }
}
