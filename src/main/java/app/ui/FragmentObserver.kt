package app.ui

import androidx.lifecycle.Observer
import app.binding.CommodityChooseBinding2
import com.lanmetor.warehouse.entity.CommodityChooseBean
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.ui.warehouse.sidebar.CommodityChooseFragment

/**
 * Observers of the goods chooser. Kind 0 shows the chosen-goods groups in the refresh list; any
 * other kind shows the purchase goods in the horizontal strip.
 */
class FragmentObserver(private val fragment: CommodityChooseFragment, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (fragment.binding as CommodityChooseBinding2?)?.refreshView?.setData(value as List<CommodityChooseBean>?)
            else -> fragment.listAdapter.value.submitNonNullItems(value as List<PurchaseGoodsDto?>?)
        }
    }
}
