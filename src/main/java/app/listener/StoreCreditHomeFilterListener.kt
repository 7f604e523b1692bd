package app.listener

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditHomeActivity

/**
 * Store spinner of StoreCreditHomeActivity (PageResultObserver 25). Position 0 is the "all stores"
 * label and clears the store; position p takes the (p - 1)th non-null store. The credit list then
 * reloads.
 */
class StoreCreditHomeFilterListener(private val activity: StoreCreditHomeActivity) : OnItemSelectListener<String> {
    override fun onItemSelected(position: Int, selectedItem: String) {
        activity.shopId = if (position == 0) null
        else activity.financeViewModel.storeList.value?.filterNotNull()?.getOrNull(position - 1)?.id
        activity.onRefresh()
    }
}
