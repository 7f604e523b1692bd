package callback

import android.view.ViewGroup
import com.lanmetor.warehouse.widget.order.WareItemView
import listeners.TagListener

/**
 * Removes the tagged warehouse row from its WareItemView, both from the map and from the screen.
 */
class WareItemTagListener(private val wareItemView: WareItemView) : TagListener {

    override fun onTag(tag: String) {
        val view = wareItemView.warehouseViews.remove(tag) ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
