package app.warehouse.repository

/**
 *  删除员工信息
 */
suspend fun EmployeeRepository.deleteEmployee(staffId: Long?) = employeeService.deleteEmployee(
    mapOf("staffId" to staffId).toRequestBody()
)
