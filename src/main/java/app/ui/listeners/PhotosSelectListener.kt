/*
 * Callback contract that receives the list of currently selected LocalMedia photos.
 */
package app.ui.listeners

import com.luck.picture.lib.entity.LocalMedia

interface PhotosSelectListener {
    fun onPhotosSelected(photos: List<LocalMedia>)
}
