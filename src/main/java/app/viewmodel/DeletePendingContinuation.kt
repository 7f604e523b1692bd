/*
 * Deletes a pending entry under the owner's shopId; success runs reset() and then puts a notice in
 * errorMessage, which also carries failure messages.
 */
package app.viewmodel

import app.warehouse.repository.deletePending
suspend fun SalesViewModel2.deletePending(
    pendingId: Long?
) {
    val params = mutableMapOf<String, Any?>()
    params["shopId"] = ownerId
    params["pendingId"] = pendingId
    val result = repository.safeApiCall { repository.deletePending(params) }
    if (result.statusCode != 200) {
        errorMessage.value = result.message
    } else {
        reset()
        errorMessage.value = "删除成功"
    }
}
