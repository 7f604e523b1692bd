/*
 * Span that scales the paint's text size by scale and turns on fake bold, for both measuring and
 * drawing.
 */
package app.livedata

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class ScaledBoldSpan constructor(
    public val scale: Float
) : MetricAffectingSpan() {

    @Override
    override fun updateDrawState(paint: TextPaint?) {
        applyScale(paint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyScale(textPaint)
    }

    fun applyScale(paint: TextPaint?) {
        // Multiplies as BigDecimal from decimal strings, so 14.0 times 1.2 gives exactly 16.8.
        paint?.textSize = paint?.textSize?.toString()?.toBigDecimal()?.multiply(scale.toString().toBigDecimal())!!.toFloat()
        paint?.isFakeBoldText = true
    }
}
