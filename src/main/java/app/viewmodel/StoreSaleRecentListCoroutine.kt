package app.viewmodel

import com.lanmetor.warehouse.ui.viewmodel.SidebarViewModel

suspend fun SidebarViewModel.storeSaleRecentList()
{
	val result = repository.safeApiCall {
		repository.storeSaleRecentList(warehouseId)
	}
	// Failures set the list to null, as a 200 with null data does, so observers can't tell them
	// apart.
	result.statusCode?.apply {
		if (this == 200)
		{
			purchaseGoodsList.value = result.data
		}
		else
		{
			purchaseGoodsList.value = null
		}
	} ?: run {
		purchaseGoodsList.value = null
	}
}
