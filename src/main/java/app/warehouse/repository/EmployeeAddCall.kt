/*
 * Sends an employee request to the employee service's add endpoint, converted to a request body.
 */
package app.warehouse.repository

internal class EmployeeAddCall(
    private val repository: EmployeeRepository,
    private val employeeRequest: Any,
) {

    suspend operator fun invoke() = repository.employeeService.addEmployee(
        body = repository.run { employeeRequest.toRequestBody() },
    )
}
