/*
 * Login screen view model whose three actions each run inside request: loading a captcha,
 * verifying a captcha position for a phone, and logging in with phone and code.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.BaseViewModel
import app.livedata.SingleLiveEvent
import app.warehouse.repository.UserRepository
import com.lanmetor.warehouse.entity.CaptchaData

class LoginViewModel(val loginRepository: UserRepository):BaseViewModel(){
    val loginState = MutableLiveData<Boolean>()
    val loginFlag = SingleLiveEvent<Boolean>()

    val captchaLiveData = MutableLiveData<CaptchaData>()

    fun loadCaptcha() = request { loginPictureCodeContinuation() }

    /**
     * A null uuid is sent as an empty string, while x and y stay nullable.
     */
    fun verifyCaptcha(phone: String, uuid: String?, x: Int?, y: Int?) = request { sendCode(phone, uuid.orEmpty(), x, y) }

    /**
     * Only login passes true to request.
     */
    fun login(phone: String, code: String) = request(true) { loginContinuation(this, phone, code) }
}
