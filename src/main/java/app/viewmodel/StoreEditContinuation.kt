/*
 * Edits a store with the chosen media by calling repository.storeEdit directly; success sets a
 * notice and marks requestState Finished, while failure shows the message.
 */
package app.viewmodel

import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.entity.StoreDetailBean

suspend fun StoreViewModel.storeEdit(
    media: LocalMedia,
    storeDetail: StoreDetailBean
) {
    val result = repository.storeEdit(media, storeDetail)
    if (result.statusCode != 200) {
        errorMessage.value = result.message
    } else {
        errorMessage.value = "编辑成功"
        requestState.value = RequestState.Finished
    }
}
