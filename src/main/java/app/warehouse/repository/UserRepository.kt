package app.warehouse.repository

import com.lanmetor.warehouse.apis.UserService

/**
 * Holds only the user service; shared behaviour comes from BaseRepository.
 */
class UserRepository(val userService: UserService) : BaseRepository()
