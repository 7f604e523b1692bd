/*
 * Fetches payment records for the given request through loginRepository. On status 200 it
 * publishes them to recordsLiveData and marks the request Finished; otherwise it shows the
 * message.
 */
package app.viewmodel

import app.warehouse.repository.getPaymentRecord
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.PaymentRecordRequest

suspend fun PaymentViewModel.getPaymentRecord(request:PaymentRecordRequest)
{
	val result = loginRepository.safeApiCall()
	{
		loginRepository.getPaymentRecord(request)
	}
	result.statusCode?.apply {
		if (this == 200)
		{
			// Null data on a 200 skips both assignments, so requestState does not reach Finished.
			result.data?.apply {
				recordsLiveData.value = this
				requestState.postValue(RequestState.Finished)
			}
		}
		else
		{
			errorMessage.value = result.message
		}
	} ?: run {
		errorMessage.value = result.message
	}
}
