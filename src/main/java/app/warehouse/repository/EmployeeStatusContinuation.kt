/*
 * Sends a staff id and its new status to the employee service as one request body.
 */
package app.warehouse.repository

/**
 * 更改账号状态
 */
suspend fun employeeStatus(
    repository: EmployeeRepository,
    staffId: Long,
    status: Int
): BaseBean<Any> {
    val map: MutableMap<String, Any> = mutableMapOf()
    map["staffId"] = staffId
    map["status"] = status
    return repository.employeeService.status(
        repository.toRequestBody(purchaseData = map)
    )
}
