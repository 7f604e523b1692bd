/*
 * A search input row that inflates its layout into itself and takes its hint from the search_hint
 * attribute. The clear icon is kept visible only while there is text. Editor actions go to
 * SearchEditorActionListener, which receives this view and its binding. The view itself only calls
 * searchListener.onSubmit(null), and it does so whenever the text becomes empty, whether by typing
 * or through the clear icon.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.InputRowBinding
import util.onClick
import app.ui.listeners.SearchEditorActionListener
import app.ui.listeners.TextSubmitListener
import com.lanmetor.warehouse.R

class MeSearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var searchListener: TextSubmitListener? = null

    private val binding: InputRowBinding by lazy {
        InputRowBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        binding.root.setBackgroundColor(ContextCompat.getColor(context, 2131034823))
        val array = context.obtainStyledAttributes(attrs, R.styleable.MeSearchView)
        array.getString(R.styleable.MeSearchView_search_hint)?.let { text ->
            binding.input.hint = text
        }
        array.recycle()
        // Clearing the text fires onTextChanged, which then hides the icon and submits null.
        binding.icon.onClick { binding.input.setText("") }
        binding.input.setSingleLine()
        binding.input.setOnEditorActionListener(SearchEditorActionListener(this, binding, context))
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) searchListener?.onSubmit(null)
                // Icon visibility changes only on a text change; before the first edit it keeps
                // whatever the layout sets.
                binding.icon.visibility = if (s.isNullOrEmpty().not()) VISIBLE else GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    fun setSearchHint() {
        // Replaces any hint taken from the search_hint attribute with a fixed string.
        binding.input.hint = "搜索客户名称或手机号"
    }
}
