package app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads [url] into this view with Glide, decoded at [size] x [size] pixels. A null url loads
 * nothing but clears the view.
 */
fun ImageView.loadImage(context: Context, url: String?, size: Int) {
    Glide.with(context).load(url).override(size, size).into(this)
}
