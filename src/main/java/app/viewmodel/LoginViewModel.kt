package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.BaseViewModel
import app.livedata.SingleLiveEvent
import app.warehouse.repository.UserServiceHolder
import com.lanmetor.warehouse.entity.CaptchaData

class LoginViewModel(val loginRepository: UserServiceHolder):BaseViewModel(){
    val loginState = MutableLiveData<Boolean>()
    /**
     * loginState is a MutableLiveData, so it replays its last value to new observers.
     */
    val loginFlag = SingleLiveEvent<Boolean>()

    val captchaLiveData = MutableLiveData<CaptchaData>()
}
