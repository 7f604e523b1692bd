package s4

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.lanmetor.warehouse.ui.commodity.CommodityFragment

/**
 * Observer of events CommodityFragment follows, dispatched by kind: 0 the signed-in user changed,
 * which reloads the list; 1 the enterprise's warehouses, whose sync button shows only when there is
 * a warehouse to sync to.
 */
class EventObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val fragment = target as CommodityFragment
        when (kind) {
            0 -> fragment.onRefresh()
            1 -> fragment.binding?.syncWare?.isVisible = !(value as List<*>?).isNullOrEmpty()
        }
    }
}
