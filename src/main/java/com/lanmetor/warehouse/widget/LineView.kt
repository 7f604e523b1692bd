/*
 * A plain view that paints its background with one fixed colour resource; with a null context, no
 * colour is set.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class LineView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    init {
        context?.let {
            setBackgroundColor(ContextCompat.getColor(it, 2131034164))
        }
    }
}
