/*
 * When toggled off, shows a toast and stops. When on, it runs a RenewEnterpriseCoroutine through
 * orderViewModel.request(true), passing both selectedVersionId and activity.versionId.
 */
package app.ui.listeners2

import app.callback.BooleanCallback
import app.viewmodel.RenewEnterpriseCoroutine
import com.lanmetor.warehouse.ui.mine.VipActivity

/** VIP 支付回调：为 true 时按所选版本发起请求，否则提示不支持该支付方式。 */
class VipPaymentListener(val activity: VipActivity) : BooleanCallback {

    override fun onToggled(isChecked: Boolean) {
        if (!isChecked) {
            activity.showToast("暂不支持支付宝支付")
            return
        }

        val versionId = activity.selectedVersionId
        // With no version selected, nothing is requested and no message is shown.
        if (versionId != null) {
            val orderViewModel = activity.orderViewModel
            orderViewModel.request(true) {
                RenewEnterpriseCoroutine(
                    orderViewModel,
                    versionId,
                    activity.versionId
                )()
            }
        }
    }
}
