/*
 * Consent dialog that shows the privacy text with one tappable policy title and then waits for an
 * explicit choice. createBinding verifies six children. initView styles the title span and wires
 * the agree and cancel buttons. onResume makes the dialog ignore back presses and outside touches,
 * so only those buttons can end it. listener and presenter are plain properties that the caller
 * sets before showing the dialog.
 */
package com.lanmetor.warehouse.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.PrivacyAgreementBinding
import app.adapter.ClickActionListener
import app.callback.ClickRouter
import app.callback.DispatchingListener
import com.lanmetor.appcore.dialog.BaseCenterDialogFragment
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.ui.mine.HtmlActivity
import com.lanmetor.warehouse.widget.NormalTextView

/**
 * Centered consent dialog. Agree runs listener, stores the consent and closes (ClickRouter 12).
 * Cancel leaves the dialog open and finishes the presenter's activity (ClickActionListener 9).
 */
class PrivacyAgreementDialog:BaseCenterDialogFragment<PrivacyAgreementBinding>() {
    var presenter: DispatchingListener? = null

    /** Runs when the user agrees, before the agreement is stored and the dialog closes. */
    var listener: (() -> Unit)? = null

    // Inflates the layout and binds its views, failing if a required child is missing
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131427469, group, false)
        var id = 2131230873
        // Each lookup updates id first, so the thrown message names the first child that is
        // missing.
        val agreeView = ViewBindings.findChildViewById<NormalTextView>(view, 2131230873)
        if (agreeView != null) {
            id = 2131230875
            val cancelView = ViewBindings.findChildViewById<NormalTextView>(view, 2131230875)
            if (cancelView != null) {
                id = 2131230965
                val contentView = ViewBindings.findChildViewById<NormalTextView>(view, 2131230965)
                if (contentView != null) {
                    id = 2131231029
                    if (ViewBindings.findChildViewById<NormalTextView>(view, 2131231029) != null) {
                        id = 2131231781
                        if (ViewBindings.findChildViewById<NormalTextView>(view, 2131231781) != null) {
                            id = 2131231870
                            val lineView = ViewBindings.findChildViewById<View>(view, 2131231870)
                            if (lineView != null) {
                                return PrivacyAgreementBinding(view as FrameLayout, agreeView, cancelView, contentView, lineView)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        binding?.let {
            val tips = getString(R.string.str_dialog_privacy_content)
            // The string resource must contain the policy title. If it does not, indexOf returns
            // -1 and setSpan rejects the negative start with an exception.
            val i = tips.indexOf("《友余宝隐私政策》",0,false)
            val length = "《友余宝隐私政策》".length
            // The span covers exactly the title characters, from i up to i+length.
            it.contentView.text = SpannableString(tips).apply {
                setSpan(object :ClickableSpan(){
                    override fun onClick(widget: View) {
                        HtmlActivity.start(
                            requireContext(),
                            "https://docs.example/privacy.html",
                            false
                        )
                    }

                    // Recolors the title and drops the default link underline, so it reads as
                    // highlighted text rather than a link.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(requireContext(),2131034162)
                        ds.isUnderlineText = false
                    }

                },i,i+length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        // The transparent highlight hides the background flash on tap. LinkMovementMethod is what
        // routes touches to the ClickableSpan; without it the title cannot be clicked.
        it.contentView.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        it.contentView.movementMethod = LinkMovementMethod.getInstance()
            // listener is invoked before ClickRouter handles the click, so the caller's work runs
            // while the dialog is still showing.
            it.agreeView.setOnClickListener { view ->
                listener?.invoke()
                ClickRouter(this, 12).onClick(view)
            }
            it.cancelView.setOnClickListener(ClickActionListener(this, 9))

        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.let {
            // Applied on each resume, when dialog already exists. With both flags off, neither a
            // back press nor an outside touch can skip the consent choice.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }
}
