/*
 * Binds photo picker entries into two-image tiles. An entry is either an add tile showing a fixed
 * drawable or a photo tile that Glide loads from a local file or a network image. Removable photos
 * get a delete icon, which reports its position to removeListener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.TwoImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanmetor.warehouse.entity.PhotoPickerBean

class PhotoPickerAdapter(context: Context) : BaseListAdapter<Any>(context) {

    var removeListener: OnItemClickListener? = null

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return TwoImageBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val listItem = item as PhotoPickerBean?
        (holder.binding as TwoImageBinding).secondImage.setOnClickListener { v ->
            removeListener?.onItemClick(position)
        }
        if (listItem == null) return
        val deleteIcon = (holder.binding as TwoImageBinding).secondImage
        // The add tile never shows the delete icon; a photo shows it only when canRemove is true.
        deleteIcon.visibility = if (!listItem.isAdd && listItem.canRemove)
            View.VISIBLE else View.GONE
        val photoImage = (holder.binding as TwoImageBinding).firstImage
        if (listItem.isAdd) {
            Glide.with(photoImage.context)
                .load(2131558456)
                .into(photoImage)
        } else {
            val media = listItem.localMedia
            val glideRequest = media?.let {
                Glide.with(photoImage.context)
                    .load(it.sandboxPath)
            }?.centerCrop()?.diskCacheStrategy(DiskCacheStrategy.ALL)
            // The network image is used only when localMedia is null; a present localMedia always
            // loads its sandboxPath.
            glideRequest?.let {
                it.into(photoImage)
            } ?: run {
                Glide.with(photoImage.context)
                    .load(listItem.netImage)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(photoImage)
            }
        }
    }

}
