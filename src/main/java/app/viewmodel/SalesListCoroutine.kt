package app.viewmodel

import collections.ParamMap
import com.lanmetor.warehouse.ui.viewmodel.SalesListViewModel

suspend fun SalesListViewModel.salesList(params: ParamMap<String, Any>)
{
	val result = repository.safeApiCall {
		repository.storeSalesList(params)
	}
	result.statusCode?.apply {
		if (this == 200)
		{
			salesListLiveData.value = result.data
		}
		else
		{
			// Failures only raise salesLoadingFlag. No error message is shown, unlike the detail
			// call.
			salesLoadingFlag.value = true
		}
	} ?: run {
		salesLoadingFlag.value = true
	}
}
