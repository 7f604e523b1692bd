/*
 * Asks the repository whether the given specification ids can be removed. On status 200 it
 * publishes the returned data to removeSpecificationEvent; otherwise it shows the message.
 */
package app.viewmodel

import app.warehouse.repository.CheckGoodsSpecificationsCall

suspend fun GoodsViewModel.checkRemove(ids: List<Long>)
{
	val result = repository.safeApiCall {
		CheckGoodsSpecificationsCall(repository, ids)()
	}
	result.statusCode?.apply {
		if (this == 200)
		{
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
