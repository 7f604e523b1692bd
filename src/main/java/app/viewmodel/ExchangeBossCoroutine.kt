/*
 * Transfers the boss role to bossId through the repository. On status 200 it shows a fixed success
 * text and raises savingFlag; otherwise it shows the server message.
 */
package app.viewmodel

import app.warehouse.repository.ExchangeBossCall

suspend fun EmployeeViewModel.exchangeBoss(bossId: Long?)
{
	val result = repository.safeApiCall {
		ExchangeBossCall(repository, bossId)()
	}
	result.statusCode?.apply {
		if (this == 200)
		{
			errorMessage.value = "移交成功"
			savingFlag.value = true
		}
		else
		{
			errorMessage.value = result.message
		}
	} ?: run {
		errorMessage.value = result.message
	}
}
