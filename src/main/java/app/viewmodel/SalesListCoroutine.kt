/*
 * Requests the store sales list with the given query params and publishes the data to
 * salesListLiveData on status 200.
 */
package app.viewmodel

import app.warehouse.repository.StoreSalesListCall

suspend fun SalesViewModel.salesList(params: Map<String, Any?>)
{
	val result = repository.safeApiCall {
		StoreSalesListCall(repository, params).call()
	}
	result.statusCode?.apply {
		if (this == 200)
		{
			salesListLiveData.value = result.data
		}
		else
		{
			// Failures only raise salesLoadingFlag and show no error message.
			salesLoadingFlag.value = true
		}
	} ?: run {
		salesLoadingFlag.value = true
	}
}
