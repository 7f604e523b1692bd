package app.viewmodel

suspend fun ReportViewModel.costStatement(params: Any) {
    val result = repository.safeApiCall { costStatement(params) }
    if (result.statusCode != 200) {
        // Failure clears the total instead of keeping a stale value.
        totalAmount.value = null
    } else {
        totalAmount.value = result.data
    }
}
