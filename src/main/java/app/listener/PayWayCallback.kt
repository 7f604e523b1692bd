package app.listener

import com.lanmetor.warehouse.ui.warehouse.store.SalesCarActivity

/**
 * The pay way picked in OrderPayWayDialog places the cart as a settled (现结, order type 1) order
 * paid that way.
 */
class PayWayCallback(private val activity: SalesCarActivity) : (Int) -> Unit {
    override fun invoke(payType: Int) {
        activity.submitOrder(1, false, payType)
    }
}
