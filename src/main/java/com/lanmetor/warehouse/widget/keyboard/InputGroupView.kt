/*
 * Wraps a decimal-filtered input with a label, a zero hint and a right-hand hint, and reports each
 * edit to valueChangeListener as a BigDecimal, or null when emptied. setInputValue writes text
 * without that report by detaching the watcher around setText, and sets the zero hint itself. The
 * keyboard DialogBuilder comes from setFocusListener or bindKeyboard and gets the input on each
 * touch, or later through requestFocusDeferred. needFocus and filled are flags for callers, and
 * only updateHintState writes filled.
 */
package com.lanmetor.warehouse.widget.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lanmetor.warehouse.R
import app.binding.InputGroupBinding
import app.livedata.DecimalInputFilter
import java.math.BigDecimal
import app.keyboard.DialogBuilder
import app.keyboard.InputFocusListener
import app.keyboard.ValueChangeListener
import util.dp

/**
 * 输入组节点。
 */
class InputGroupView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * [binding] 绑定。
     */
    private val bindingLazy = lazy {
        InputGroupBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * 已填入标识。
     */
    var filled: Boolean = false

    /**
     * 获取焦点请求。
     */
    var needFocus: Boolean = false

    /**
     * 内容变动监听。
     */
    var valueChangeListener: ValueChangeListener? = null

    /**
     * 焦点变动监听。
     */
    var focusListener: DialogBuilder? = null
        /**
         * Writable only through setFocusListener or bindKeyboard, which also install the touch
         * hook.
         */
        private set

    /**
     * 内容文本变动监听。
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* ignore */
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // The zero hint shows only while the text is empty, so typing hides it and clearing
            // shows it again.
            this@InputGroupView.binding.zeroHint.isVisible = text != null && text.isEmpty()
            val str = text?.toString()
            this@InputGroupView.valueChangeListener?.also { listener ->
                val value: BigDecimal? = if (str.isNullOrEmpty()) {
                    null
                } else {
                    BigDecimal(str)
                }
                listener.onValueChanged(value)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            /* ignore */
        }

    }

    init {
        val binding = this.binding

        setPadding(10.dp, 10.dp, 10.dp, 6.dp)
        background = ContextCompat.getDrawable(context, R.drawable.shape_grey_radius)

        // 输入过滤
        binding.inputEdit.filters = arrayOf(DecimalInputFilter())

        // 监听焦点变动
        binding.inputEdit.onFocusChangeListener =
                InputFocusListener(this, binding, context)

        // 注册输入框监听
        binding.inputEdit.addTextChangedListener(textWatcher)

        // Index 1 gives the label text and index 0 its colour, defaulting to R.color.c99. Index 2,
        // read below, sets the right hint or clears it.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.InputGroupView)
        binding.label.text = typedArray.getString(1)
        binding.label.setTextColor(
            typedArray.getColor(0, ContextCompat.getColor(context, R.color.c99))
        )

        // 右侧提示
        typedArray.getString(2)
            ?.also { binding.rightHint.text = it }
            ?: run {
                binding.rightHint.text = ""
            }

        typedArray.recycle()
    }

    /**
     * [getBinding] 获取绑定。
     */
    private val binding get() = bindingLazy.value

    /**
     * setInputValue 设置输入框值。
     */
    @Suppress("SpellCheckingInspection")
    fun setInputValue(text: String?) {
        // Null, empty, "0", "0.0" and "0.00" all count as zero and show the hint. Only "0.00" is
        // also blanked in the field, so "0.0" stays visible beside the hint.
        val isZero = text.isNullOrEmpty() || TextUtils.equals(text, "0.00") ||
                TextUtils.equals(text, "0.0") || TextUtils.equals(text, "0")
        binding.zeroHint.isVisible = isZero
        if (text != null) {
            binding.run {
                // With the watcher detached, valueChangeListener hears nothing, and the watcher's
                // empty-text rule cannot overwrite the hint state set above.
                this.inputEdit.removeTextChangedListener(this@InputGroupView.textWatcher)
                this.inputEdit.setText(if (TextUtils.equals(text, "0.00")) "" else text)
                this.inputEdit.addTextChangedListener(this@InputGroupView.textWatcher)
            }
        } else {
            binding.run {
                this.inputEdit.removeTextChangedListener(this@InputGroupView.textWatcher)
                this.inputEdit.setText("")
                this.inputEdit.addTextChangedListener(this@InputGroupView.textWatcher)
            }
        }
    }

    /**
     * setLabel 设置标签。
     */
    fun setLabel(label: String?) {
        binding.label.text = label
    }

    /**
     * setRightHint 设置右侧提示。
     */
    fun setRightHint(hint: String?) {
        if (hint != null) {
            binding.rightHint.text = hint
        }
    }

    /**
     * setLabelIfPresent 设置标签。
     */
    fun setLabelIfPresent(label: String?) {
        if (label != null) {
            this.binding.label.text = label
        }
    }

    /**
     * getNumber 获取数值。
     */
    fun getNumber(): Number? {
        val str = this.binding.inputEdit.text.toString()
        return if (str.isEmpty()) {
            null
        } else {
            BigDecimal(str)
        }
    }

    /**
     * updateHintState 更新提示词状态。
     */
    fun updateHintState(received: Boolean, updateFlag: Boolean) {
        // filled records received only when updateFlag is true, but padding and hint change either
        // way. When nothing is received, the input gets 25dp top padding and the right hint shows.
        if (updateFlag) {
            filled = received
        }
        this.binding.inputEdit.setPadding(
            0, if (received) {
                0
            } else {
                25.dp
            }, 0, 0
        )
        this.binding.rightHint.isVisible = !received
    }

    /**
     * requestFocusDeferred 延迟请求焦点
     */
    fun requestFocusDeferred() {
        // Posting delays the call until the input's message queue runs it. With no focus listener
        // set, it does nothing.
        this.binding.inputEdit.post {
            this.focusListener?.also { listener ->
                listener.onFocus(this.binding.inputEdit)
            }
        }
    }

    /**
     * checkAndRequestFocus 检查并请求焦点。
     */
    fun checkAndRequestFocus(): Boolean {
        // Returns needFocus unchanged, so the caller knows whether a deferred request was queued.
        if (needFocus) {
            requestFocusDeferred()
        }
        return needFocus
    }

    /**
     * setFocusListener 设置焦点获取监听。
     */
    @SuppressLint("ClickableViewAccessibility")
    /** Same as [setFocusListener]: the number keyboard opens when the input is touched. */
    fun bindKeyboard(listener: DialogBuilder) = setFocusListener(listener)

    fun setFocusListener(listener: DialogBuilder) {
        this.focusListener = listener
        // The hook fires on every touch event, not just the first. It returns false, so the
        // EditText still handles the touch.
        this.binding.inputEdit.setOnTouchListener { _, _ ->
            listener.onFocus(this.binding.inputEdit)
            false
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /** What requestFocusDeferred posts: hands [group]'s input to its focus listener, if one is set. */
        @JvmStatic
        fun runPosted(group: InputGroupView) {
            // The companion may read the private binding of the instance it is given.
            group.focusListener?.onFocus(group.binding.inputEdit)
        }

        /** What a touch on [group]'s input does: hands the input to [listener] (GroupTouchListener). */
        @JvmStatic
        fun runFocusCallbackWith(listener: DialogBuilder, group: InputGroupView) {
            listener.onFocus(group.binding.inputEdit)
        }
    }

}
