/*
 * Renames a manager by userId; on success requestState becomes Finished before the notice goes
 * into errorMessage, while failure only sets the message and leaves requestState untouched.
 */
package app.viewmodel

import com.lanmetor.appcore.entity.RequestState

suspend fun EmployeeViewModel.updateManager(
    name: String,
    userId: Long?
) {
    val params = mutableMapOf<String, Any?>()
    params["name"] = name
    params["userId"] = userId
    val result = repository.safeApiCall { app.warehouse.repository.updateManager(repository, params) }
    if (result.statusCode != 200) {
        errorMessage.value = result.message
    } else {
        requestState.value = RequestState.Finished
        errorMessage.value = "编辑成功"
    }
}
