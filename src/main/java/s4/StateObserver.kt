package s4

import androidx.lifecycle.Observer
import com.lanmetor.warehouse.entity.GoodsItemBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.ui.commodity.CommodityFragment

/**
 * Observer of CommodityFragment's list state, dispatched by kind: 0 a page of goods for the list,
 * 1 an error text shown as a toast (empty text shows nothing).
 */
class StateObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val fragment = target as CommodityFragment
        when (kind) {
            0 -> fragment.binding?.recyclerView?.setPageData(value as ListResultBean<GoodsItemBean>?)
            1 -> (value as String?)?.takeIf { it.isNotEmpty() }?.let { fragment.showToast(it) }
        }
    }
}
