/*
 * Sends phone and code, nulls kept, as one map body to userService.login.
 */
package app.warehouse.repository

suspend fun UserRepository.login(phone: String?, code: String?) = userService.login(
    mapOf(Pair("phone", phone), Pair("code", code)).toRequestBody()
)
