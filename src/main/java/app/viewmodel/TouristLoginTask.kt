package app.viewmodel

import a7.c_2
import androidx.lifecycle.viewModelScope
import app.warehouse.model.TouristLoginEvent
import app.warehouse.repository.TouristsContinuation
import com.lanmetor.warehouse.entity.UserData
import kotlinx.coroutines.launch
import app.session.UserSession

fun LoginViewModel.tourists() {
    viewModelScope.launch {
        val body = TouristsContinuation(loginRepository)
        val res = loginRepository.safeApiCall(body)
        if (res.statusCode != 200) errorMessage.value = res.message else {
            val data = res.data
            // A 200 response with null data does nothing: no prefs are written, no event is sent
            // and requestState is not finished.
            if (data != null) {
              app.download.WarePrefs.setTokenExpired(true)
                app.download.WarePrefs.setTourists(true)
                UserSession.userData = data
                val resUserData = app.download.WarePrefs.saveData<UserData?>(key = "USER_DATA", value = data)
                // If saveData returns null, USER_DATA is overwritten with an empty string.
                if(resUserData == null) app.download.WarePrefs.saveData<String?>(key = "USER_DATA", value = "")

                c_2.b()
                    .g(TouristLoginEvent())
               requestState.postValue(com.lanmetor.appcore.entity.RequestState.Finished)
            }

        }
    }
}
