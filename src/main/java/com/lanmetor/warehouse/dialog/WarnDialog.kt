/*
 * Centered confirmation dialog whose message depends on its arguments. onAttach copies NAME,
 * key_extra and key_type into properties. initView then builds the text in layers: a default
 * message with the name highlighted, replaced for the delete marker, and replaced again for types
 * 1 to 3. The first text dismisses and the second delegates to ClickActionListener. The companion
 * factories set only NAME and key_extra.
 */
package com.lanmetor.warehouse.dialog

import app.adapter.ClickActionListener
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.FrameTextBinding
import app.callback.ConfirmListener
import com.lanmetor.appcore.dialog.BaseCenterDialogFragment

class WarnDialog : BaseCenterDialogFragment<FrameTextBinding>() {

    var presenter: ConfirmListener? = null

    /**
     * Overwritten in onAttach from the arguments, so values assigned on the instance before attach
     * are replaced; absent keys become null.
     */
    var name: String? = ""
    var extra: String? = ""
    /**
     * Read from key_type and defaulting to 0, which matches none of the when branches.
     */
    var type = 0

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return FrameTextBinding.inflate(inflater, group)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding?.let {
            it.firstText.setOnClickListener {
                dismiss()
            }

            // Confirm goes by type (ClickActionListener 12): type 1 posts TypeHolder(2), others reach the presenter.
            it.secondText.setOnClickListener(ClickActionListener(this, 12))
            // When extra is null, the built-in notice follows the name after two spaces.
            val tips = "$name  ${extra ?: "将不再担任现有岗位，且不影响历史数据"}"
            // Highlight the leading name part of the message
            it.thirdText.text = SpannableString(tips).apply {
                // Colors characters from 0 up to the name's length; for example, a 3-character
                // name colors the first 3. A null name falls back to length 1.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),2131034162)),0,name?.length ?: 1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Checked after the default text, so the delete marker replaces the name message; a
            // null extra uses the built-in prompt.
            if ("DELETE_TAG_EXTRA" == name){
                it.fourthText.text = "提示"
                it.thirdText.text = "${extra ?: "确认作废该条记录"}"
                it.secondText.setTextColor(ContextCompat.getColor(requireContext(),2131034183))
            }
            // Runs last, so for types 1 to 3 its text replaces both earlier messages. Type 3
            // colors the message itself rather than the confirm button.
            when(type){
                1->{
                    it.fourthText.visibility = View.GONE
                    it.thirdText.text = "停用后，该店铺处于停业状态\n只有查看权限\n不影响历史数据的统计"
                    it.secondText.setTextColor(ContextCompat.getColor(requireContext(),2131034183))
                }
                2->{
                    it.thirdText.text = "注销账户并非退出登录，注销账户后将删除所有数据，且无法恢复，确认是否继续？"
                    it.secondText.setTextColor(ContextCompat.getColor(requireContext(),2131034183))
                }
                3->{
                    it.thirdText.text = "再次确认是否删除账户并清空数据？"
                    it.thirdText.setTextColor(ContextCompat.getColor(requireContext(),2131034183))
                }
            }
        }
    }

    companion object{
        fun newInstance(name: String?,extra: String?): WarnDialog = WarnDialog().apply {
            arguments = Bundle().apply {
                putString("NAME",name)
                extra?.let {
                    putString("key_extra",it)
                }
            }
        }
        fun newDeleteInstance(extra: String?): WarnDialog = WarnDialog().apply {
            arguments = Bundle().apply {
                // Sets the marker name that initView checks to switch to the delete wording.
                putString("NAME","DELETE_TAG_EXTRA")
                extra?.let {
                    putString("key_extra",it)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        name = arguments?.getString("NAME")
        extra = arguments?.getString("key_extra")
        type = arguments?.getInt("key_type") ?: 0
    }
}
