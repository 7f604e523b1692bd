package app.warehouse.repository

/**
 * Suspending extension that puts type under the single key "type", converts that map with
 * toRequestBody, then calls userService.banner.
 */
suspend fun UserRepository.banner(type: Int) = userService.banner(toRequestBody(mapOf("type" to type)))
