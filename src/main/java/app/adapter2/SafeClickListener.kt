package app.adapter2

import android.os.SystemClock
import android.view.View

/**
 * Click wrapper of ImageLoadUtil.setClickListenerSafe: clicks on [view] that come within
 * [intervalSeconds] of the last one it passed on are dropped.
 */
class SafeClickListener(
    private val view: View,
    private val listener: View.OnClickListener,
    private val intervalSeconds: Int
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalSeconds * 1000L) return
        lastClickTime = now
        listener.onClick(v ?: view)
    }
}
