package app.viewmodel

import com.lanmetor.warehouse.ui.viewmodel.CommodityTypeViewModel

suspend fun CommodityTypeViewModel.checkRemove(ids: List<Long>)
{
	val result = repository.safeApiCall {
		repository.checkGoodsSpecifications(ids)
	}
	result.statusCode?.apply {
		if (this == 200)
		{
			// Set on a 200 even when the data is null; failures report only through errorMessage.
			removeSpecificationEvent.value = result.data
		}
		else
		{
			errorMessage.value = result.message
		}
	} ?: run {
		errorMessage.value = result.message
	}
}
