/*
 * Handles confirmation by running the view model's customerDelete for this bean's id through
 * request, with true passed as its first argument.
 */
package app.ui

import android.view.View
import app.callback.ConfirmListener
import app.viewmodel.customerDelete
import com.lanmetor.warehouse.entity.StaffBean
import com.lanmetor.warehouse.ui.warehouse.sidebar.CustomersDetailActivity

class StaffConfirmListener constructor(private val activity: CustomersDetailActivity, private val bean: StaffBean) : ConfirmListener {
    override fun onConfirm(v: View) {
        val viewModel = activity.viewModel
        viewModel.request(true) { viewModel.customerDelete(bean.id) }
    }
}
