/*
 * Saves edited user data by passing the add map unchanged as a request body.
 */
package app.warehouse.repository

/**
 * 修改 保存 用户信息
 */
suspend fun updateManager(
    repository: EmployeeRepository,
    add: Map<String, Any?>
): BaseBean<Any> {
    return repository.employeeService.updateManager(
        repository.toRequestBody(purchaseData = add)
    )
}
