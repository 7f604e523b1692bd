/*
 * Updates the user's name, image URLs and new pictures through repository.updateUser, with
 * imageUrls cast to a list of non-null strings; success sets Finished and a notice.
 */
package app.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.RequestState

suspend fun EmployeeViewModel.updateUser(
    name: String,
    imageUrls: List<String?>,
    pictures: List<LocalMedia>
) {
    val result = repository.updateUser(name, imageUrls as List<String>, pictures)
    if (result.statusCode != 200) {
        errorMessage.value = result.message
    } else {
        requestState.value = RequestState.Finished
        errorMessage.value = "修改成功"
    }
}
