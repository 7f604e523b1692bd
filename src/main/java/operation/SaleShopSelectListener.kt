package operation

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.apis.ShopItem
import com.lanmetor.warehouse.ui.operation.SaleFragment

/**
 * Shop spinner of SaleFragment (ObserverRouter kind 16): the chosen shop filters the sales brief,
 * which reloads at once.
 */
class SaleShopSelectListener(private val fragment: SaleFragment) : OnItemSelectListener<ShopItem> {
    override fun onItemSelected(position: Int, selectedItem: ShopItem) {
        // The "全部店铺" entry has a null id, which clears the filter; the report sends status as
        // its shopId.
        fragment.reportViewModel.status = selectedItem.id
        fragment.loadData()
    }
}
