/*
 * Reads four compound drawables and one target size from the MyRadioButton styleable, resizes each
 * drawable, then installs them on the button. The bounds are set before setCompoundDrawables
 * because that method uses the bounds already on the drawables.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.lanmetor.warehouse.R

/**
 * Radio button whose compound drawables (drawableLeft/Top/Right/Bottom) are drawn at
 * drawableWidth x drawableHeight pixels; with no size given a drawable keeps its own size.
 */
class MyRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton)
        // -1 marks a missing attribute, and any value not above zero falls back to the intrinsic
        // size; for example, a width of 24px with no height gives a box 24 wide and
        // intrinsicHeight tall.
        val width = a.getDimensionPixelSize(R.styleable.MyRadioButton_drawableWidth, -1)
        val height = a.getDimensionPixelSize(R.styleable.MyRadioButton_drawableHeight, -1)
        val drawables = listOf(
            a.getDrawable(R.styleable.MyRadioButton_drawableLeft),
            a.getDrawable(R.styleable.MyRadioButton_drawableTop),
            a.getDrawable(R.styleable.MyRadioButton_drawableRight),
            a.getDrawable(R.styleable.MyRadioButton_drawableBottom)
        )
        // The drawables have already been taken out, so recycling the TypedArray here leaves them
        // usable.
        a.recycle()
        drawables.forEach {
            it?.setBounds(
                0, 0,
                if (width > 0) width else it.intrinsicWidth,
                if (height > 0) height else it.intrinsicHeight
            )
        }
        // When none of the four is given, the compound drawables the superclass set up are left as
        // they are.
        if (drawables.any { it != null }) {
            // The list holds left, top, right and bottom in that order, which is the order this
            // call takes.
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
        }
    }
}
