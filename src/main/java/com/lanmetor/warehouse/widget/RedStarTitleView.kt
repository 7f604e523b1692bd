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
import databinding.RedStarTitleBinding

/**
 * 红星标题
 */
class RedStarTitleView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val redBinding by lazy { RedStarTitleBinding.inflate(LayoutInflater.from(context), this) }
    private var showRedStar = true

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RedStarTitleView)
        // Must be read before the title is formatted, because formatTitle depends on it.
        showRedStar = ta.getBoolean(R.styleable.RedStarTitleView_show_red_star, true)

        val title = ta.getString(R.styleable.RedStarTitleView_title_text)
        title?.let {
            redBinding.titleView.text = it.formatTitle()
        }
        val isBold = ta.getBoolean(R.styleable.RedStarTitleView_is_bold, true)
        if (!isBold) {
            redBinding.titleView.setTypeface(null, Typeface.NORMAL)
        }

        val lowerShow = ta.getBoolean(R.styleable.RedStarTitleView_show_blue_line, true)
        redBinding.blueLine.isVisible = lowerShow
        // 0 means "not set", so a fully transparent colour can never be applied.
        val titleColor = ta.getColor(R.styleable.RedStarTitleView_title_color, 0)
        if (titleColor != 0) {
            redBinding.titleView.setTextColor(titleColor)
        }
        // Every attribute must be read before this call.
        ta.recycle()
        redBinding.titleView.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Appends "*" in pink when the star is on. For "Name" the span covers 4..5. With
     * EXCLUSIVE_INCLUSIVE, text typed after the star is coloured too.
     */
    fun String.formatTitle(): SpannableString {
        val ss: SpannableString = if (showRedStar) {
            SpannableString("$this*").apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_pink_color)),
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
     * Turns the star back on even if the layout attribute turned it off.
     */
    fun resetTitle() {
        showRedStar = true
        redBinding.titleView.text = "采购员".formatTitle()
    }

    /**
     * A null title leaves the current text in place.
     */
    fun setTitleText(title: String?) {
        title?.let {
            redBinding.titleView.text = it.formatTitle()
        }
    }
}
