/*
 * Logs in as a tourist. On a 200 response with data, it marks the token expired and sets the
 * tourists flag in WarePrefs. It then stores the user in UserSession and as JSON under USER_DATA,
 * posts a UserDataChangedEvent and posts Finished. A non-200 status only sets errorMessage, and
 * null data changes nothing.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.warehouse.model.UserDataChangedEvent
import app.warehouse.repository.tourists
import org.greenrobot.eventbus.EventBus
import com.lanmetor.warehouse.entity.UserData
import kotlinx.coroutines.launch
import app.session.UserSession

fun LoginViewModel.tourists() {
    viewModelScope.launch {
        val res = loginRepository.safeApiCall { loginRepository.tourists() }
        if (res.statusCode != 200) errorMessage.value = res.message else {
            val data = res.data
            if (data != null) {
              app.download.WarePrefs.setTokenExpired(true)
                app.download.WarePrefs.prefs.putBoolean("tourists", true)
                UserSession.userData = data
                val resUserData = app.download.WarePrefs.prefs.putString("USER_DATA", app.download.WarePrefs.gson.toJson(data))
                // If putString returns null, USER_DATA is overwritten with an empty string.
                if(resUserData == null) app.download.WarePrefs.prefs.putString("USER_DATA", "")

                // The event is posted after the session and prefs are updated, so subscribers that
                // read them see the tourist user.
                EventBus.getDefault()
                    .post(UserDataChangedEvent())
               requestState.postValue(com.lanmetor.appcore.entity.RequestState.Finished)
            }

        }
    }
}
