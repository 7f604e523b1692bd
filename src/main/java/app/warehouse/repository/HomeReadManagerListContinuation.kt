package app.warehouse.repository

/**
 * Suspending extension that sends an empty String-to-Any map through toRequestBody to
 * userService.readManagerList.
 */
suspend fun UserRepository.readManagerList() = userService.readManagerList(toRequestBody(emptyMap<String, Any>()))
