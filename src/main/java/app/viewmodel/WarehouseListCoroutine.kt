/*
 * Loads the warehouse list through the repository into warehouse and marks the request Finished on
 * status 200. Other statuses show the message.
 */
package app.viewmodel

import app.warehouse.repository.getWarehouseList
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

suspend fun PurchaseViewModel.getWarehouseList()
{
	val result = repository.safeApiCall()
	{
		repository.getWarehouseList()
	}
	result.statusCode?.apply {
		if (this == 200)
		{
			result.data?.apply {
				// Inside the apply block, this and result.data are the same non-null value, so
				// null data skips both the assignment and the Finished state.
				warehouse.value = result.data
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
