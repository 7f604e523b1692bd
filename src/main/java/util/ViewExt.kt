package util

import android.view.View

/**
 * View helpers that the widgets import under several names (dp, onClick, setOnClick,
 * setOnSingleClickListener); one definition here, the imports point at it.
 */

/** This many dp in pixels (KotlinIntrinsics.dpToPx, as the Java files call it). */
val Int.dp: Int
    get() = openid.client.KotlinIntrinsics.dpToPx(this)

/** Call form of [dp]. */
fun Int.dp(): Int = dp

/** Runs [action] on every click. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Same as [onClick]. */
fun View.setOnClick(action: (View) -> Unit) = onClick(action)

/** Runs [action] on a click, ignoring clicks that come within 500 ms of the last one it ran. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= 500) {
            last = now
            action(it)
        }
    }
}
