package util

import android.view.View

/**
 * Sets [listener] for clicks, ignoring a click that comes within 500 ms of the last one it ran, as
 * setOnSingleClickListener does.
 */
fun View.clickWithTrigger(listener: View.OnClickListener) = setOnSingleClickListener { listener.onClick(it) }
