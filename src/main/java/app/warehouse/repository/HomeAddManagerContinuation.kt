/*
 * Suspending extension that wraps any manager object with toRequestBody before calling
 * userService.addManager.
 */
package app.warehouse.repository

suspend fun UserRepository.addManager(manager: Any) = userService.addManager(toRequestBody(manager))
