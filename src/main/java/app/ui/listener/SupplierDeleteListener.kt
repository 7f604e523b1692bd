package app.ui.listener

import android.view.View
import app.callback.ConfirmListener
import app.viewmodel.DelByDelStatusJob
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierDetailActivity

/**
 * Confirmation of the delete-supplier WarnDialog (ActivityClickListener case 6): deletes the shown
 * supplier; the activity observes requestState for the result.
 */
class SupplierDeleteListener(private val activity: SupplierDetailActivity) : ConfirmListener {
    override fun onConfirm(v: View) {
        val viewModel = activity.getViewModel()
        viewModel.request(true) { DelByDelStatusJob(viewModel, activity.supplier?.id?.toLong())() }
    }
}
