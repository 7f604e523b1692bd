/*
 * Centered dialog that shows a captcha from a LoginViewModel shared with the host activity through
 * Koin's sharedViewModel. The key passed as "key_extra" is kept in extraKey and sent along with
 * the token, tag and prefix the captcha widget reports on verification. Pictures arrive through
 * captchaLiveData, and each one stops the refresh icon's animation. Any emission on loginState
 * closes the dialog.
 */
package com.lanmetor.warehouse.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DialogCaptchaBinding
import com.lanmetor.appcore.dialog.BaseCenterDialogFragment
import util.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewmodel.LoginViewModel

class CaptchaDialog : BaseCenterDialogFragment<DialogCaptchaBinding>() {
    companion object {
        const val NO_VALUE = 0
    }


    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DialogCaptchaBinding =
        DialogCaptchaBinding.inflate(inflater, group, false)

    override fun initView() {
        // Without this argument extraKey stays null and no verification is ever sent.
        extraKey = arguments?.getString("key_extra")
        binding?.run {
            captchaRefresh.setOnSingleClickListener {
                viewModel.loadCaptcha()
            }
            // The refresh icon spins while the new picture loads (ClickRouter case 4; the captcha observer stops it).
            captchaRefresh.setOnSingleClickListener(app.callback.ClickRouter(this@CaptchaDialog, 4)::onClick)
            captchaCancel.setOnClickListener {
                dismissAllowingStateLoss()
                // Cleared so that a verification reported after cancelling is not sent.
                extraKey = null
            }
            captcha.setOnVerifyListener { tag, prefix, token ->
                extraKey?.let {
                    viewModel.verifyCaptcha(it, token, tag, prefix)
                }
            }

        }
        // Whatever value loginState carries, it closes the dialog. Observing with
        // viewLifecycleOwner drops this observer along with the view.
        viewModel.loginState.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
        viewModel.captchaLiveData.observe(viewLifecycleOwner) {
            binding?.run {
                captcha.setCaptchaData(it)
                captchaRefresh.clearAnimation()
            }
        }


        // Applies a picture the shared view model already holds right away, for example one loaded
        // before this dialog opened.
        viewModel.captchaLiveData.value?.let {
            binding?.captcha?.setCaptchaData(it)
            binding?.captchaRefresh?.clearAnimation()
        }

    }

    private var extraKey: String? = null

    val viewModel by sharedViewModel<LoginViewModel>()

    override fun onResume() {
        super.onResume()
        // Back presses and outside taps are ignored, so the user closes the dialog with the cancel
        // button.
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

}
