package app.listener

import com.lanmetor.warehouse.ui.warehouse.store.StoreInfoActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * The picked image becomes the store avatar: it is kept for saving and shown in the header. A
 * cancelled pick changes nothing.
 */
class PictureResultCallback(private val activity: StoreInfoActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        val media = result?.firstOrNull() ?: return
        activity.avatarMedia = media
        activity.loadHeaderImage(media.availablePath)
    }

    override fun onCancel() {}
}
