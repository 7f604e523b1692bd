package app.warehouse.repository

/**
 * Takes no input, and each invoke calls pictureCode on userService again.
 */
internal class LoginPictureCodeCall(
    private val repository: UserRepository,
) {

    suspend operator fun invoke() = repository.userService.pictureCode()
}
