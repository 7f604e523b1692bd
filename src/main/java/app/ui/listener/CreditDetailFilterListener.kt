package app.ui.listener

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.apis.PayItem
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditDetailActivity

/**
 * Pay-channel spinner of CreditDetailActivity (PageResultObserver 8): the chosen item's code, null
 * for "全部", filters the payment records, which reload from the first page.
 */
class CreditDetailFilterListener(private val activity: CreditDetailActivity) : OnItemSelectListener<PayItem> {
    override fun onItemSelected(position: Int, selectedItem: PayItem) {
        activity.baseViewModel.channel = selectedItem.code
        activity.baseViewModel.reset()
    }
}
