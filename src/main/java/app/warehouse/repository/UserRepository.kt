package app.warehouse.repository

import app.http.HttpRepository
import com.lanmetor.warehouse.apis.UserService

/**
 * Holds only the user service; shared behaviour comes from HttpRepository.
 * Public so extension functions in other files can call UserService.
 */
class UserRepository(val userService: UserService): HttpRepository()
