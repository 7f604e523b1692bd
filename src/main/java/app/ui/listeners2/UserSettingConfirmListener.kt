/*
 * Confirmation callback for the user settings screen; each confirm calls logoutAccount on the
 * activity's viewModel.
 */
package app.ui.listeners2

import android.view.View
import app.callback.ConfirmListener
import app.viewmodel.logoutAccount
import com.lanmetor.warehouse.ui.mine.UserSettingActivity

/** 用户设置页的确认回调：确认后带加载状态发起请求。 */
class UserSettingConfirmListener(val activity: UserSettingActivity) : ConfirmListener {

    override fun onConfirm(v: View) {
        val viewModel = activity.viewModel
        viewModel.logoutAccount()
    }
}
