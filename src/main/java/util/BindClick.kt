package util

import android.view.View

/** Runs [action] on every click, like [onClick]; the name ChooseWareActivity calls. */
fun View.bindClick(action: (View) -> Unit) = onClick(action)
