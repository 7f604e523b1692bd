/*
 * Logs in with phone and code. On a 200 response that carries user data, it stores the session:
 * preference flags, the account, and the user data as JSON. It then notifies listeners.
 */
package app.viewmodel

import app.download.WarePrefs
import app.session.UserSession
import app.warehouse.model.UserDataChangedEvent
import app.warehouse.repository.login
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.entity.UserData
import org.greenrobot.eventbus.EventBus

suspend fun LoginViewModel.loginContinuation(
    viewModel: LoginViewModel,
    phone: String?,
    code: String?
) {
    val httpResult = viewModel.loginRepository.safeApiCall { viewModel.loginRepository.login(phone, code) }
    var statusCode: Int? = httpResult.statusCode
    if (statusCode != null && statusCode == 200) {
        var data: UserData? = httpResult.data
        // A 200 response without data changes nothing: no state is set and no message is shown.
        if (data != null) {
            var userData: UserData? = data
            var account = phone
            WarePrefs.setTokenExpired(true)
            WarePrefs.prefs.putBoolean("tourists", false)
            if (account != null) {
                WarePrefs.prefs.putString("USER_ACCOUNT", account)
            }
            // The session data is set before the event is posted, so subscribers read the new
            // user.
            UserSession.userData = userData
            if (WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(userData)) == null) {
                WarePrefs.prefs.putString("USER_DATA", "")
            }
            EventBus.getDefault().post(UserDataChangedEvent())
            // postValue hands Finished to the main thread asynchronously, unlike the setValue
            // calls elsewhere.
            viewModel.requestState.postValue(RequestState.Finished)
        }
    } else {
        viewModel.errorMessage.setValue(httpResult.message)
    }
}
