package app.ui.listeners2

import android.view.View
import app.callback.ConfirmListener
import app.viewmodel.LogoutTask
import com.lanmetor.warehouse.ui.mine.UserSettingActivity

/** 用户设置页的确认回调：确认后带加载状态发起请求。 */
class UserSettingConfirmListener(val activity: UserSettingActivity) : ConfirmListener {

    override fun onConfirm(v: View) {
        val viewModel = activity.viewModel
        // Passing true shows a loading state while the logout task runs.
        viewModel.requestWithLoading(true, LogoutTask(viewModel))
    }
}
