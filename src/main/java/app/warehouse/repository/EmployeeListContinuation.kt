package app.warehouse.repository

/**
 *  员工列表
 */
suspend fun EmployeeRepository.employeeList(data: Any?) = employeeService.employeeList(data.toRequestBody())
