package app.warehouse.repository

/**
 *  发送验证码
 */
suspend fun UserRepository.sendCode(phone: String?, uuid: String?, x: Int?, y: Int?) = userService.sendCode(
    mapOf("phone" to phone, "uuid" to uuid, "x" to x, "y" to y).toRequestBody()
)
