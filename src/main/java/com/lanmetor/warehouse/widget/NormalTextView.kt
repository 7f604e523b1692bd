/*
 * Adds no behaviour over AppCompatTextView and is declared open so other text views can extend it.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class NormalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
