/*
 * Stores a mutable copy of the photos picked for one order row in the owning adapter's
 * photosByItem, replacing that row's entry.
 */
package app.adapter

import app.ui.listeners.PhotosSelectListener
import com.luck.picture.lib.entity.LocalMedia

class PictureResultCallback(
    private val owner: OrderDetailAdapter,
    private val position: Int
) :
    PhotosSelectListener {
    override fun onPhotosSelected(arr: List<LocalMedia>) {
        owner.photosByItem[position] = arr.toMutableList()
    }
}
