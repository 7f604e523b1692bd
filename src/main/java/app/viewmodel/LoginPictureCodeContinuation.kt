/*
 * Fetches a captcha through the login repository. On a 200 status it publishes the data to
 * captchaLiveData; otherwise it shows the returned message.
 */
package app.viewmodel

import app.warehouse.repository.LoginPictureCodeCall

suspend fun LoginViewModel.loginPictureCodeContinuation() {
    val httpResult = loginRepository.safeApiCall { LoginPictureCodeCall(loginRepository)() }
    var statusCode: Int? = httpResult.statusCode
    if (statusCode != null && statusCode == 200) {
        captchaLiveData.setValue(httpResult.data)
    } else {
        errorMessage.setValue(httpResult.message)
    }
}
