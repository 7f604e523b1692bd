package extensions

import android.view.View
import util.setOnClick

/**
 * Click helpers RegisterWareHouseActivity calls in static form; [setOnClick] runs [action] on
 * every click of [view], as the util extension of the same name does.
 */
object ClickExtensions {
    fun setOnClick(view: View, action: (View) -> Unit) = view.setOnClick(action)
}
