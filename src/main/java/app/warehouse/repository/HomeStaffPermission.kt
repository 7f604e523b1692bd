/*
 * Sends staffId, even when null, as a single-key map body to userService.staffPermission.
 */
package app.warehouse.repository

suspend fun UserRepository.staffPermission(staffId: Long?) = userService.staffPermission(
    mapOf(Pair("staffId", staffId)).toRequestBody()
)
