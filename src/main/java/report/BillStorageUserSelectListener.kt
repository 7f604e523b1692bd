package report

import com.lanmetor.warehouse.apis.BillStorageUser
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportTypeFragment
import app.widget.OnItemSelectListener

class BillStorageUserSelectListener(private val fragment: PurchaseReportTypeFragment) : OnItemSelectListener<Any>
{
    override fun onItemSelected(position: Int, selectedItem: Any)
    {
        // Any other item type throws ClassCastException.
        val billStorageUser = selectedItem as BillStorageUser
        fragment.viewModel.staffId = billStorageUser.id
        // The reload runs after staffId is set, so it uses the chosen user.
        fragment.onRefresh()
    }
}
