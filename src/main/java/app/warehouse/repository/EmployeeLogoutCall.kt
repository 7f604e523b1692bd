/*
 * Awaits the employee logout call directly and builds no request body.
 */
package app.warehouse.repository

class EmployeeLogoutCall(private val repository: EmployeeRepository) {
    suspend fun call() = repository.employeeService.logoutAccount()
}
