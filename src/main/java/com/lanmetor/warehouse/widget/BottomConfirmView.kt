/*
 * A bottom bar with one text button. It inflates its layout into itself and takes its label from
 * the optional confirm_text attribute. Clicks on the text are forwarded to confirmListener, which
 * can be set directly or through setOnConfirmListener. disable and dimButton both fade the text,
 * but only disable also turns it off.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.ViewTextBinding
import util.dp
import util.onClick
import com.lanmetor.warehouse.R

class BottomConfirmView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The click lambda reads this field on each click, so a listener set after construction still
     * receives clicks; while it is null, clicks are dropped.
     */
    @JvmField var confirmListener: OnClickListener? = null

    private val binding: ViewTextBinding by lazy {
        ViewTextBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        binding.root.setBackgroundColor(ContextCompat.getColor(context, 2131034823))
        elevation = 2.dp().toFloat()

        val array =
                context.obtainStyledAttributes(attrs, R.styleable.BottomConfirmView)
        array.getString(R.styleable.BottomConfirmView_confirm_text)?.let { text ->
            binding.textView.text = text
        }
        // The TypedArray is recycled right after reading the one attribute it needs.
        array.recycle()

        binding.textView.onClick { confirmListener?.onClick(binding.textView) }
    }

    fun disable() {
        // Lowers alpha to 0.3 and disables the button. The click handler stays attached.
        binding.textView.alpha = 0.3f
        binding.textView.isEnabled = false
    }

    /**
     * Only fades the text; the button stays enabled and still forwards clicks.
     */
    fun dimButton() {
        binding.textView.alpha = 0.3f
    }

    fun setConfirmText(text: String?) {
        // A null text leaves the current label unchanged.
        text?.let { binding.textView.text = text }
    }

    fun setOnConfirmListener(listener: OnClickListener) {
        confirmListener = listener
    }

}
