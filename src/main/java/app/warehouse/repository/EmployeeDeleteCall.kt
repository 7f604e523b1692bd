package app.warehouse.repository

internal class EmployeeDeleteCall(
    private val repository: EmployeeRepository,
    private val identityId: Long,
    private val type: Int?,
) {

    suspend operator fun invoke() = repository.employeeService.delete(
        body = repository.run {
            // The type value may be null, but its key is still put in the map.
            mapOf(
                "identityId" to identityId,
                "type" to type,
            ).toRequestBody()
        },
    )
}
