package report

import com.lanmetor.warehouse.apis.PayItem
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportTypeFragment
import app.widget.OnItemSelectListener

class PayItemSelectListener(private val fragment: PurchaseReportTypeFragment) : OnItemSelectListener<Any>
{
    override fun onItemSelected(position: Int, selectedItem: Any)
    {
        val payItem = selectedItem as PayItem
        // The pay channel is stored before refresh, so the reload uses the chosen item.
        fragment.viewModel.channel = payItem.code
        fragment.onRefresh()
    }
}
