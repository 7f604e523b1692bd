/*
 * Builds a title bar from the inflated title-bar layout and styles it once in the constructor from
 * the TitleBarView XML attributes. The attributes set whether the back arrow shows, the title, one
 * of three background and text colour schemes, and an optional right-hand text and icon. After
 * construction, callers change the bar only through the public methods, which all work on the same
 * lazily inflated binding.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanmetor.warehouse.R
import app.binding.TitleBarBinding

class TitleBarView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated and attached to this layout on first access, which happens at the start of init, so
     * every later method works on children that are already attached.
     */
    private val titleBarBinding by lazy {
        TitleBarBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Set default style
        titleBarBinding.titleTxt.setTextColor(ContextCompat.getColor(context, R.color.c1f))

        // The array is recycled only after the last read at the end of init, because a recycled
        // TypedArray must not be read again.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView)
        // The back arrow stays gone unless backIsVisible is true.
        titleBarBinding.ivBack.visibility = if (typedArray.getBoolean(R.styleable.TitleBarView_backIsVisible, false)) VISIBLE else GONE
        // The title is read by raw index rather than by a named styleable constant; a missing
        // value returns null and leaves the title empty.
        titleBarBinding.titleTxt.text = typedArray.getString(6)

        // Set style
        val style = typedArray.getInt(R.styleable.TitleBarView_bgStyle, 0)
        // bgStyle defaults to 0, so unless the XML gives a value outside 0..2 this block replaces
        // the title colour set just above; styles 1 and 2 also swap the back arrow drawable.
        when (style) {
            0 -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.c1f))
                titleBarBinding.titleTxt.setTextColor(ContextCompat.getColor(context, R.color.cf5f7))
            }
            1 -> {
                setBackgroundColor(ContextCompat.getColor(context, R.color.c2f))
                titleBarBinding.titleTxt.setTextColor(ContextCompat.getColor(context, R.color.c1f))
                titleBarBinding.ivBack.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_white_back))
            }
            2 -> {
                setBackgroundColor(
                    ContextCompat.getColor(context, R.color.cfa))
                titleBarBinding.titleTxt.setTextColor(ContextCompat.getColor(context, R.color.c1f))
                titleBarBinding.ivBack.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_white_back))
            }
        }

        // Set right text
        val rightText = typedArray.getString(R.styleable.TitleBarView_rightText)
        // Without rightText, the text from the inflated layout is kept.
        if (rightText != null) titleBarBinding.rightTxt.text = rightText
        val rightTextColor = typedArray.getColor(R.styleable.TitleBarView_rightTextColor, 0)
        // A colour of 0 counts as unset, so the layout's own colour stays.
        if (rightTextColor != 0) titleBarBinding.rightTxt.setTextColor(rightTextColor)

        // Set right icon
        val rightIconMarginEnd = typedArray.getDimensionPixelOffset(R.styleable.TitleBarView_rightIconMarginEnd, 0)
        // A margin of 0 leaves the layout's margin unchanged; the params have to be assigned back
        // for the new margin to take effect.
        if (rightIconMarginEnd != 0) {
            val params = titleBarBinding.titleRightIcon.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = rightIconMarginEnd
            titleBarBinding.titleRightIcon.layoutParams = params
        }
        val drawable = typedArray.getDrawable(R.styleable.TitleBarView_rightIcon)
        // The icon is made visible only when a drawable is given; otherwise it keeps the
        // visibility from the layout.
        if (drawable != null) {
            titleBarBinding.titleRightIcon.visibility = VISIBLE
            titleBarBinding.titleRightIcon.setImageDrawable(drawable)
        }

        typedArray.recycle()
    }

    /**
     * Returns the right-hand text view itself, so callers can change it beyond what the setters
     * here offer.
     */
    fun getRightView(): View {
        return titleBarBinding.rightTxt
    }

    fun setRightTextVisible(isVisible: Boolean) {
        titleBarBinding.rightTxt.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Overrides whatever icon and margin the attributes set with the close icon and a dp15 end
     * margin, and shows the icon even when no rightIcon attribute was given.
     */
    fun resetRightIcon() {
        titleBarBinding.titleRightIcon.visibility = VISIBLE
        titleBarBinding.titleRightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_close))
        val params = titleBarBinding.titleRightIcon.layoutParams as ConstraintLayout.LayoutParams
        params.marginEnd = context.resources.getDimensionPixelSize(R.dimen.dp15)
        titleBarBinding.titleRightIcon.layoutParams = params
    }

    /**
     * A null listener replaces any earlier one.
     */
    fun setRightTextClickListener(listener: View.OnClickListener?) {
        titleBarBinding.rightTxt.setOnClickListener(listener)
    }

    fun setRightIconClickListener(listener: View.OnClickListener?) {
        titleBarBinding.titleRightIcon.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        titleBarBinding.titleTxt.text = title
    }

}
