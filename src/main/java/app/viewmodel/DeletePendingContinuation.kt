package app.viewmodel

suspend fun SalesViewModel.deletePending(
    pendingId: Long?
) {
    val params = mutableMapOf<String, Any?>()
    params["shopId"] = ownerId
    params["pendingId"] = pendingId
    val result = repository.safeApiCall { deletePending(params) }
    if (result.statusCode != 200) {
        errorMessage.value = result.message
    } else {
        // The list reloads before the message is shown, and only on success.
        refreshPendingList()
        errorMessage.value = "删除成功"
    }
}
