/*
 * Loads recent store sales for this view model's warehouseId into purchaseGoodsList.
 */
package app.viewmodel

import app.warehouse.repository.StoreSaleRecentListContinuation

suspend fun SidebarViewModel.storeSaleRecentList()
{
	val result = repository.safeApiCall {
		StoreSaleRecentListContinuation(repository, warehouseId).execute()
	}
	result.statusCode?.apply {
		if (this == 200)
		{
			// The data is copied into a mutable list; any failure clears the list to null instead
			// of showing a message.
			purchaseGoodsList.value = result.data?.toMutableList()
		}
		else
		{
			purchaseGoodsList.value = null
		}
	} ?: run {
		purchaseGoodsList.value = null
	}
}
