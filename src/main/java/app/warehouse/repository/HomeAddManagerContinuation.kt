package app.warehouse.repository

/**
 * manager is typed Any, so any object reaches toRequestBody unchecked.
 */
suspend fun HomeRepository.addManager(manager: Any) = userService.addManager(toRequestBody(manager))
