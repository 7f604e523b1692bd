/*
 * Sends staffId, which may be null, as the only key of an info request body.
 */
package app.warehouse.repository

class EmployeeInfoCall(private val repository: EmployeeRepository, private val staffId: Long?) {
    suspend fun call() = repository.employeeService.info(repository.toRequestBody(mapOf("staffId" to staffId)))
}
