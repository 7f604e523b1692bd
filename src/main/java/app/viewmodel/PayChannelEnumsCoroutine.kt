package app.viewmodel

import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.ui.viewmodel.PurchaseCreditDetailViewModel

/**
 * The loading indicator is hidden before the status check, so it goes away on success, error and a
 * null status alike.
 */
suspend fun PurchaseCreditDetailViewModel.getPayChannelEnums()
{
	val result = repository.safeApiCall()
	{
		repository.getPayChannelEnums()
	}
	hideLoading()
	result.statusCode?.apply {
		if (this == 200)
		{
			// A 200 with null data posts nothing: no Finished state and no error message.
			result.data?.apply {
				payChannelEnums.value = this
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
