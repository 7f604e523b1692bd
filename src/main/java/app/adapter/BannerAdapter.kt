/*
 * Shows banner entries as rounded, center-cropped images loaded with Glide into the banner
 * library's image holders, and attaches a click listener to each bound item view.
 */
package app.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.lanmetor.warehouse.entity.BannerBean
import util.dp

class BannerAdapter(data: List<BannerBean>) : BannerImageAdapter<BannerBean>(data) {

    override fun onBindView(holder: BannerImageHolder?, data: BannerBean?, position: Int, size: Int) {
        // Nothing is bound when the holder is null; when only the data is null, the image is
        // skipped but the click listener below is still set.
        holder?.let {
            data?.let {
                Glide.with(holder.itemView)
                    .asBitmap()
                    .load(data.img ?: "")
                    .centerCrop()
                    .apply(RequestOptions().transform(RoundedCorners(8.dp)))
                    .into(holder.imageView)
            }
            // The listener is replaced on every bind, so a recycled holder carries the current
            // item's data rather than an earlier one.
            holder.itemView.setOnClickListener(ClickActionListener(data, 0))
        }
    }
}
