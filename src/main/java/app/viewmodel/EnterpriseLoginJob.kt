/*
 * Logs the user into the chosen enterprise through the repository; on success it updates the
 * in-memory session, stores the user data as JSON, broadcasts a LoginSuccessEvent and posts the
 * Finished and loading states, while a failure only sets errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.loginForEnterprise
import app.download.WarePrefs
import org.greenrobot.eventbus.EventBus
import app.session.UserSession
import app.warehouse.model.LoginSuccessEvent
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.entity.UserData

class EnterpriseLoginJob(
    private val viewModel: EnterpriseViewModel,
    private val userId: Long?,
) {
    suspend fun run() {
        val result = viewModel.repository.safeApiCall {
            viewModel.repository.loginForEnterprise(userId)
        }
        // Runs before the status check, so the loading indicator is hidden on both success and
        // failure.
        viewModel.hideLoading()
        if (result.statusCode == 200) {
            val value = result.data as UserData?
            if (value != null) {
                UserSession.userData = value
                val putResult = WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(value))
                // Falls back to an empty value when the first write returns null.
                putResult ?: WarePrefs.prefs.putString("USER_DATA", "")
                // Posted after the session and the stored copy are updated, so subscribers see the
                // new user.
                EventBus.getDefault().post(LoginSuccessEvent())
                viewModel.requestState.postValue(RequestState.Finished)
                viewModel.loading.postValue(true)
            }
        } else {
            viewModel.errorMessage.value = result.message
        }
    }
}
