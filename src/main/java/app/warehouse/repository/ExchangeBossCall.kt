/*
 * Sends one staff id, wrapped in a single-entry map and request body, to the employee service's
 * exchangeBoss call.
 */
package app.warehouse.repository

class ExchangeBossCall(private val repository: EmployeeRepository, private val staffId: Long?) {
    suspend operator fun invoke(): BaseBean<Any> {
        val request = mapOf(
            "staffId" to staffId
        )
        return repository.employeeService.exchangeBoss(repository.toRequestBody(request))
    }
}
