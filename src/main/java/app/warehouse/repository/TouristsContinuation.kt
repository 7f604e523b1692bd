package app.warehouse.repository

/**
 *  判断是否为游客
 */

suspend fun UserRepository.tourists() = userService.tourists()
