package app.ui.listener

import app.callback.DismissListener
import app.viewmodel.getEnterpriseSupplierById
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierDetailActivity

/**
 * When EditSupplierDialog closes, the supplier detail is loaded again so the edits show
 * (PageActionClickListener case 1).
 */
class SupplierDetailDismissListener(private val activity: SupplierDetailActivity) : DismissListener {
    override fun onDismiss() {
        val viewModel = activity.getViewModel()
        viewModel.request { viewModel.getEnterpriseSupplierById(activity.supplier?.id?.toLong()) }
    }
}
