package income

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.ui.report.income.InComeReportActivity
import com.lanmetor.warehouse.ui.report.income.InComeReportFragment

/**
 * Shop spinner listener of InComeReportActivity (ObserverDispatcher kind 20). Position 0 is the
 * all-shops entry; the others map to the activity's store list shifted by one. Both tabs take the
 * chosen shop and reload.
 */
class ShopSelectListener(private val activity: InComeReportActivity) : OnItemSelectListener<String> {

    override fun onItemSelected(position: Int, selectedItem: String) {
        val stores = activity.shops
        // A missing or shorter store list also yields null, which is the same as all shops.
        val shopId = if (position == 0) null else stores?.getOrNull(position - 1)?.id
        activity.supportFragmentManager.fragments.filterIsInstance<InComeReportFragment>().forEach {
            it.selectShop(shopId)
        }
    }
}
