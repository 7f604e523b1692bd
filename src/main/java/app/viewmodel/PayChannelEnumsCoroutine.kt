/*
 * Loads the pay channel options through loginRepository and publishes them to payItemsLiveData,
 * marking the request Finished.
 */
package app.viewmodel

import app.warehouse.repository.getPayChannelEnums
import com.lanmetor.appcore.entity.RequestState

suspend fun PaymentViewModel.getPayChannelEnums()
{
	val result = loginRepository.safeApiCall()
	{
		loginRepository.getPayChannelEnums()
	}
	// Loading is hidden before the status check, so it is dismissed on success and on failure
	// alike.
	hideLoading()
	result.statusCode?.apply {
		if (this == 200)
		{
			// A 200 with null data updates nothing and leaves requestState unchanged.
			result.data?.apply {
				payItemsLiveData.value = this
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
