/*
 * Loads one sale's detail by saleId and posts it to salesDetailLiveData, or shows the message when
 * the status is missing or not 200.
 */
package app.viewmodel

import app.warehouse.repository.SalesDetailCall

suspend fun SalesViewModel.salesDetail(saleId:Long?)
{
	val result = repository.safeApiCall {
		SalesDetailCall(repository, saleId)()
	}
	result.statusCode?.apply {
		if (this == 200)
		{
			salesDetailLiveData.value = result.data
		}
		else
		{
			errorMessage.value = result.message
		}
	} ?: run {
		errorMessage.value = result.message
	}
}
