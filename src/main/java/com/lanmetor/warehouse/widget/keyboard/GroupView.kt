/*
 * Shows a title and a value as two texts inflated into this padded, rounded layout. Both start
 * from XML attributes and change through setTitle and setValue, and getNumber parses the value
 * text as a BigDecimal.
 */
package com.lanmetor.warehouse.widget.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanmetor.warehouse.R
import app.binding.ViewTwoTextBinding
import java.math.BigDecimal
import util.dp

/**
 * 组节点。
 */
class GroupView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * [binding] 绑定。
     */
    private val bindingLazy = lazy {
        // Declared before init so the lazy holder exists when init reads binding. The two-argument
        // inflate attaches the layout to this view.
        ViewTwoTextBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        val binding = this.binding

        setPadding(10.dp, 10.dp, 10.dp, 6.dp)
        background = ContextCompat.getDrawable(context, R.drawable.shape_radius_f8)

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GroupView)
        // Styleable index 0 fills the title and index 1 the value. A missing attribute leaves the
        // text empty.
        binding.firstText.text = typedArray.getString(0)
        binding.secondText.text = typedArray.getString(1)
        typedArray.recycle()
    }

    /**
     * [getBinding] 获取绑定。
     */
    private val binding get() = bindingLazy.value

    /**
     * setTitle 设置标题。
     */
    fun setTitle(title: String?) {
        if (title != null) {
            binding.firstText.text = title
        }
    }

    /**
     * setValue 设置值。
     */
    fun setValue(value: String?) {
        binding.secondText.text = value
    }

    /**
     * getNumber 获取值。
     */
    fun getNumber(): Number? {
        val value = binding.secondText.text.toString()
        return if (value.isEmpty()) {
            null
        } else {
            // Empty text gives null. Other text that is not a number makes BigDecimal throw
            // NumberFormatException.
            BigDecimal(value)
        }
    }
}
