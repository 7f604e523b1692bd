/*
 * Full-screen image viewer that pages through the URL list from the "key_extra" extra. It opens at
 * the index in "key_from", which defaults to 0. ImagePagerAdapter builds one zoomable PhotoView
 * per page and loads its URL with Glide. Tapping imageView closes the screen.
 */
package com.lanmetor.warehouse.ui.image

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.ImagePagerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.photoview.PhotoView
import com.lanmetor.warehouse.base.BaseActivity
import util.onClick

class ImagePhotoActivity : BaseActivity<ImagePagerBinding>() {
    companion object {}

    override fun createBinding(): ImagePagerBinding {
        return ImagePagerBinding.inflate(layoutInflater)
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        // The content is drawn under the system bars, with fitsSystemWindows off, so the image can
        // use the whole display.
        immersionBar.fullScreen(true)
        immersionBar.fitsSystemWindows(false)
        immersionBar.init()
    }

    override fun initData() {
    }

    override fun initView() {
        // If the extra is missing, images is null and the adapter reports zero pages.
        val images = intent?.getStringArrayListExtra("key_extra")?.toList()
        val selectIndex = intent?.getIntExtra("key_from", 0) ?: 0
        binding?.viewPager?.let { viewPager ->
            val adapter = ImagePagerAdapter(images)
            viewPager.adapter = adapter
            // This is set after the adapter is attached so the pager has pages to move to;
            // ViewPager clamps an index past the end to the last page.
            viewPager.currentItem = selectIndex
        }
        binding?.imageView?.let {
            it.onClick { finish() }
        }
    }

    class ImagePagerAdapter(private val images: List<String>?) : PagerAdapter() {
        /**
         * A page's key is the PhotoView itself, because instantiateItem returns the view it added.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return images?.size ?: 0
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)
            val url = images?.get(position)
            Glide.with(container.context)
                .load(url ?: "")
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photoView)
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Detaches the PhotoView that instantiateItem returned for this position.
            container.removeView(`object` as View)
        }
    }
}
