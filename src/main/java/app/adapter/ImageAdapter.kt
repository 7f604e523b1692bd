/*
 * Shows a list of image URLs, each loaded by Glide into a card image view. Images are
 * center-cropped, and both original and transformed images are cached on disk.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.CardImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanmetor.warehouse.R

class ImageAdapter(context: Context) : BaseListAdapter<Any>(context) {
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return CardImageBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.net_image_item_layout, parent, false)
        )
    }

    override fun bindItem(holder: BindingViewHolder<*>, item: Any?, position: Int) {
        val url = item as String?
        val binding = holder.binding as CardImageBinding
        // A null item is passed to Glide as an empty string rather than as null.
        Glide.with(binding.image.context).load(url ?: "").centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.image)
    }
}
