package widget

import android.view.View
import app.binding.ItemViewHolder
import app.viewmodel.goodsSpecificationList
import com.lanmetor.warehouse.events.SideBarEvent
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationActivity

/**
 * Tap on the specification field of the purchase form: with goods chosen (kept in the goods
 * field's tag) it loads that goods' specifications again, which opens the specification chooser;
 * without goods it asks for goods first. kind is kept for the caller's dispatch number.
 */
class HintFormatListener(
    private val binding: ItemViewHolder,
    private val activity: PurchaseRegistrationActivity,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        val goods = binding.goodsName.tag as SideBarEvent?
        if (goods == null) {
            activity.showToast("请选择商品")
            return
        }
        val viewModel = activity.viewModel
        viewModel.request(true) { viewModel.goodsSpecificationList(goods.dto.id) }
    }
}
