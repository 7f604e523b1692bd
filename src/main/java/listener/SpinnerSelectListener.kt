package listener

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.entity.PayWayHelper
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditDetailActivity

/**
 * Pay-way filter of StoreCreditDetailActivity: the spinner position becomes the pay type (null for
 * "全部") and the records reload.
 */
class SpinnerSelectListener(private val activity: StoreCreditDetailActivity) : OnItemSelectListener<String> {

    override fun onItemSelected(position: Int, selectedItem: String) {
        activity.viewModel.payType = PayWayHelper.spinnerValue(position)
        activity.onRefresh()
    }
}
