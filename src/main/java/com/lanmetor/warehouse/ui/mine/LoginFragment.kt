/*
 * Runs the phone-and-code sign-in screen on a LoginViewModel shared with the host activity. The
 * send-code button calls loadCaptcha. A captcha request from the view model opens one reused
 * CaptchaDialog, and loginState emissions start a 60-second countdown that locks that button.
 * Login results come back through requestState, which unlocks the login button and closes the
 * activity on Finished. The privacy checkbox is mirrored to preferences under
 * LOGIN_PRIVACY_STATUS: it is written on each user toggle and read back in onResume.
 */
package com.lanmetor.warehouse.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.LoginBinding
import app.ui.listeners2.LoginCaptchaObserver
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.base.BaseFragment
import com.lanmetor.warehouse.dialog.CaptchaDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.download.WarePrefs
import app.viewmodel.LoginViewModel

class LoginFragment : BaseFragment<LoginBinding>() {
    /**
     * Built in onViewCreated and cancelled and cleared in onDestroyView, so it lives only as long
     * as the view.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Kept across captcha requests so that one dialog instance is reused. Its phone argument is
     * read from etPhone only when the dialog is first built, so later edits to the field are not
     * passed to it.
     */
    var captchaDialog: CaptchaDialog? = null
    val viewModel by sharedViewModel<LoginViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoginBinding {
        return LoginBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
        (activity as? BaseActivity<*>)?.observeViewModel(viewModel)
        // A sent code starts the resend countdown and closes the captcha.
        viewModel.loginFlag.observe(viewLifecycleOwner, LoginCaptchaObserver(this, 0))

        viewModel.loginState.observe(viewLifecycleOwner) {
            // Each loginState emission restarts the countdown. The timer is assigned further down,
            // but LiveData delivers to observers only once the view lifecycle is started, and by
            // then countDownTimer is set.
            countDownTimer?.start()
        }
        // A code that could not be sent gives the send button back at once (ObserverDispatcher2 case 14).
        viewModel.loginState.observe(viewLifecycleOwner, observer.ObserverDispatcher2(this, 14))

        viewModel.requestState.observe(viewLifecycleOwner) {
            // The login button is re-enabled on any result, success or not. Only a finished login
            // closes the screen.
            binding?.tvLogin?.isEnabled = true
            if (it == RequestState.Finished) {
                requireActivity().finish()
            }
        }

        viewModel.captchaLiveData.observe(viewLifecycleOwner) {
            if (captchaDialog == null) {
                captchaDialog = CaptchaDialog().apply {
                    arguments = Bundle().apply { putString("key_extra", this@LoginFragment.binding?.etPhone?.text?.toString()) }
                }
            }
            // The isAdded check stops a repeated captcha request from showing the same dialog a
            // second time while it is still attached.
            if (captchaDialog?.isAdded != true) captchaDialog?.show(childFragmentManager, "CaptchaDialog")
        }

        // Runs for 60 s and ticks once a second. Integer division shows whole seconds, so 59,400
        // ms left is shown as "59s". onFinish enables the button again and restores its label.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding?.tvGetCaptcha?.isEnabled = false
                binding?.tvGetCaptcha?.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding?.tvGetCaptcha?.isEnabled = true
                binding?.tvGetCaptcha?.text = getString(R.string.login_captcha)
            }
        }

        binding?.apply {
            // Pre-fills the phone field with the account stored under USER_ACCOUNT.
            WarePrefs.prefs.getString("USER_ACCOUNT", "")?.let { etPhone.setText(it) }
            tvGetCaptcha.setOnClickListener {
                viewModel.loadCaptcha()
            }

            ivClose.setOnClickListener {
                requireActivity().finish()
            }
            // The tourists view is looked up by id and may be absent from the layout; in that case
            // no listener is set.
            view.findViewById<View>(R.id.tourists)?.setOnClickListener(app.adapter.ClickDispatcher(this@LoginFragment, 20))

            tvLogin.setOnClickListener {
                if (privacy.isChecked) {
                    viewModel.login(etPhone.text.toString(), etCaptcha.text.toString())
                } else {
                    Toast.makeText(requireContext(), getString(R.string.login_tips), Toast.LENGTH_SHORT).show()
                }
            }
            // Sign-in asks for the phone, then the code, then the agreement (ClickRouter case 18).
            tvLogin.setOnClickListener(app.callback.ClickRouter(this@LoginFragment, 18))

            val text: String = getString(R.string.str_user_license)
            // LinkMovementMethod is needed for the ClickableSpan below to receive taps.
            tvTip.movementMethod = LinkMovementMethod.getInstance()
            tvTip.text = SpannableString(text).apply {
                // Only the text from index 8 to its end acts as the link. It opens the privacy
                // page in HtmlActivity and is drawn in MC1 without an underline.
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        HtmlActivity.start(requireContext(), "https://app.example/privacy.html", true)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(requireContext(), R.color.MC1)
                        ds.isUnderlineText = false
                    }
                }, 8, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // A transparent highlight keeps a tinted background from flashing over the link when
            // it is pressed.
            tvTip.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            privacy.setOnCheckedChangeListener(privacyChangeListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops ticks from running after the view is gone. The next onViewCreated
        // builds a new timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Held as a property so that the same instance can be detached and attached again in onResume.
     */
    private val privacyChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        WarePrefs.prefs.putBoolean("LOGIN_PRIVACY_STATUS", isChecked)
    }

    override fun onResume() {
        super.onResume()
        // The listener is removed while the stored value is applied, so setting isChecked does not
        // write that same value back to preferences. It is attached again right after.
        binding?.privacy?.setOnCheckedChangeListener(null)
        binding?.privacy?.isChecked = WarePrefs.prefs.getBoolean("LOGIN_PRIVACY_STATUS", false)
        binding?.privacy?.setOnCheckedChangeListener(privacyChangeListener)
    }

    companion object {
        const val DEFAULT_FLAG6 = 0
    }
}
