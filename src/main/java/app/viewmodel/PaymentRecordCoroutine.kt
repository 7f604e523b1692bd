package app.viewmodel

import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.apis.PaymentRecordRequest
import com.lanmetor.warehouse.ui.viewmodel.PurchaseCreditDetailViewModel

suspend fun PurchaseCreditDetailViewModel.getPaymentRecord(request:PaymentRecordRequest)
{
	val result = repository.safeApiCall()
	{
		repository.getPaymentRecord(request)
	}
	result.statusCode?.apply {
		if (this == 200)
		{
			// paymentRecord is set at once, but postValue queues Finished for the main thread, so
			// observers see the record before the Finished state.
			result.data?.apply {
				paymentRecord.value = this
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
