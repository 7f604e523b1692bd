/*
 * A text view that sets a bold typeface once at construction; a later setTypeface call replaces
 * it.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BoldTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setTypeface(null, Typeface.BOLD)
    }
}
