package app.ui.listener

import app.callback.DismissListener
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierActivity

/** When AddSupplierDialog closes, the supplier list is loaded again (ActivityClickListener case 5). */
class SupplierAddListener(private val activity: SupplierActivity) : DismissListener {
    override fun onDismiss() {
        activity.getViewModel().loadEnterpriseSuppliers()
    }
}
