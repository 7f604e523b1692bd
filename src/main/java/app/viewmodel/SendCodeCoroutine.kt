/*
 * Requests a verification code for the phone and country code.
 */
package app.viewmodel

import com.lanmetor.appcore.entity.HttpResult
import app.warehouse.repository.sendCode

suspend fun LoginViewModel.sendCode(phone: String, countryCode: String, codeType: Int?, scene: Int?)
{
	val result = loginRepository.safeApiCall {
		loginRepository.sendCode(phone, countryCode, codeType, scene)
	}
	// The branch goes by result type, not status code: only HttpResult.Success raises loginFlag.
	when (result)
	{
		is HttpResult.Success<*> ->
		{
			loginFlag.value = true

		}
		else                           ->
		{
			// Any other result sets loginState and shows the message.
			loginState.value = true
			errorMessage.value = result.message
		}
	}
}
