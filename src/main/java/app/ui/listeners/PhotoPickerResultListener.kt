/*
 * Merges picker results into a PhotoPickerRecyclerView: existing photo cards are kept, one card is
 * appended per result, and the add placeholder comes back only while below maxPhoto. The list goes
 * to the view and its adapter before the view's listener is told; cancel changes nothing.
 */
package app.ui.listeners

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lanmetor.warehouse.entity.PhotoPickerBean
import com.lanmetor.warehouse.widget.PhotoPickerRecyclerView

class PhotoPickerResultListener(private val pickerView:PhotoPickerRecyclerView) :
        OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let {
            //添加选中的图片
            val exist = pickerView.photos.filterNot { it.isAdd }.toMutableList()
            it.forEach {
                val card = PhotoPickerBean(localMedia = it)
                exist.add(card)
            }
            //处理添加的加号
            if(exist.size < pickerView.maxPhoto)
                exist.add(PhotoPickerBean(isAdd = true))
            pickerView.photos = exist
            PhotoPickerRecyclerView.adapterOf(pickerView).setItems(exist)
            //选中的回调
            pickerView.listener?.onPhotosSelected(pickerView.getSelectPhotos())
        }
    }

    override fun onCancel() {

    }
}
