/*
 * Shows a title with an optional trailing asterisk in `R.color.ceb`, plus a footer line, inflated
 * from `FooterBinding`. Styleable attributes read once in init control the star, initial text,
 * boldness, footer visibility and text color. `showRedStar` is read before the title is formatted,
 * because `formatTitle` consults it.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lanmetor.warehouse.R
import app.binding.FooterBinding

/**
 * 红星标题
 */
class RedStarTitleView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated into this layout on first access, which happens inside init.
     */
    private val redBinding by lazy { FooterBinding.inflate(LayoutInflater.from(context), this) }
    private var showRedStar = true

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RedStarTitleView)
        // Must precede formatting the title, since formatTitle reads this flag.
        showRedStar = ta.getBoolean(R.styleable.RedStarTitleView_showRedStar, true)

        val title = ta.getString(R.styleable.RedStarTitleView_titleHint)
        title?.let {
            redBinding.titleView.text = it.formatTitle()
        }
        val isBold = ta.getBoolean(R.styleable.RedStarTitleView_font_bold, true)
        if (!isBold) {
            redBinding.titleView.setTypeface(null, Typeface.NORMAL)
        }

        val lowerShow = ta.getBoolean(R.styleable.RedStarTitleView_showBlueLine, true)
        redBinding.footerView.isVisible = lowerShow
        // 0 is treated as "not set", so a color attribute that resolves to 0 (fully transparent
        // black) is ignored as well.
        val titleColor = ta.getColor(R.styleable.RedStarTitleView_titleColor, 0)
        if (titleColor != 0) {
            redBinding.titleView.setTextColor(titleColor)
        }
        ta.recycle()
        // Applies the bold or normal typeface from the font_bold attribute, which defaults to
        // bold.
        redBinding.titleView.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Example: "Name" becomes "Name*" with the color span covering index 4 to 5, only the star;
     * without the star the text is returned unstyled.
     */
    fun String.formatTitle(): SpannableString {
        val ss: SpannableString = if (showRedStar) {
            SpannableString("$this*").apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.ceb)),
                    this@formatTitle.length,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        } else {
            SpannableString(this)
        }
        return ss
    }

    /**
     * Turns the star back on even if the attribute disabled it, then shows a fixed default title.
     */
    fun resetTitle() {
        showRedStar = true
        redBinding.titleView.text = "采购员".formatTitle()
    }

    /**
     * A null title leaves the current text unchanged.
     */
    fun setTitleText(title: String?) {
        title?.let {
            redBinding.titleView.text = it.formatTitle()
        }
    }
}
