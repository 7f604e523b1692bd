package app.spinner

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch interceptor of the spinner popup: no touch is consumed, so the popup (outside-touchable and
 * focusable) handles them itself and an outside touch dismisses it.
 */
class PopupTouchInterceptor : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
