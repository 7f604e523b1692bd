/*
 * Updates the current user's name and avatar on the server, uploading new avatar files first when
 * any are given. updateUser builds a name/avatar parameter map; with files it uploads them through
 * the file service and uses the returned link as the avatar. Every successful path ends in
 * sendUserUpdate, which posts the map and then copies any avatar value into UserSession.headImg.
 */
package app.warehouse.repository

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import app.http.HttpRepository
import app.session.UserSession
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.warehouse.apis.EmployeeService
import com.lanmetor.warehouse.apis.FileService

class EmployeeRepository(
    val employeeService: EmployeeService,
    private val uploadService: FileService,
) : HttpRepository() {

    /**
     * http更新用户信息
     */
    suspend fun updateUser(
        name: String?,
        avatar: List<String>?,
        avatarFiles: List<LocalMedia>?
    ): HttpResult<Any> {
        val parameters = arrayMapOf(
            "name" to name,
        )
        // Without new files, existing avatar URLs are sent comma-joined, e.g. [a, b] becomes
        // "a,b"; a null or empty list leaves the avatar key out, so the session avatar stays as it
        // was.
        if (avatarFiles.isNullOrEmpty()) {
            if (!avatar.isNullOrEmpty()) {
                parameters["avatar"] = avatar.joinToString(",")
            }
            return sendUserUpdate(parameters)
        }
        val parts = toMultipartParts(avatarFiles)
        if (parts.isEmpty()) {
            return sendUserUpdate(parameters)
        }
        val fileResult = safeApiCall {
            uploadService.uploadFile(parts)
        }
        // A failed upload stops the update before anything is posted, and a missing status code is
        // reported as -1.
        if (fileResult !is HttpResult.Success) {
            return HttpResult.Failed(fileResult.statusCode ?: -1, message = fileResult.message)
        }
        val uploadData = fileResult.data
        parameters["avatar"] = uploadData?.link.orEmpty()
        return sendUserUpdate(parameters)
    }

    private suspend fun sendUserUpdate(parameters: ArrayMap<String, String?>): HttpResult<Any> {
        // The session avatar follows the map once the server accepts an update that carries an avatar key.
        val result = safeApiCall {
            employeeService.updateUser(toRequestBody(parameters))
        }
        if (result is HttpResult.Success && parameters.containsKey("avatar")) {
            UserSession.headImg = parameters["avatar"]
        }
        return result
    }
}
