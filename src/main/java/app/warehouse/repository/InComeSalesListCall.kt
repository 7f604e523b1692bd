/*
 * Fetches the employee list straight from the service, passing the optional filter id as a plain
 * argument with no request body.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.EmployeeBean
class InComeSalesListCall(private val repository: EmployeeRepository, private val filterId: Int?) {
    suspend operator fun invoke(): BaseBean<List<EmployeeBean>> {
        return repository.employeeService.inComeSalesList(filterId)
    }
}
