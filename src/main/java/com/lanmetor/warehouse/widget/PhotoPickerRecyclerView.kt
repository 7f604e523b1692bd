/*
 * Shows a flexbox grid of chosen or remote photos and, while there is room, a trailing "add"
 * placeholder entry (isAdd true). The shared `photos` list is the single source of truth: every
 * mutation is followed by `setItems`, so the adapter always renders the current list. Tapping
 * through the adapter's item listener opens the gallery via `openPicker`, which reads `maxPhoto`,
 * `needCropPhoto` and the current list size at call time; results go to
 * `PhotoPickerResultListener`. Remove taps come back to `onItemClick`, which rebuilds the
 * placeholder and reports the remaining local media to `listener`.
 */
package com.lanmetor.warehouse.widget

import app.adapter.OnItemClickListener
import app.adapter.PhotoPickerAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.PhotoPickerBean
import app.decoration.PaddingItemDecoration
import engine.ImageCompressEngine
import engine.ImageCropEngine
import engine.ImageEngineProvider
import app.ui.listeners.PhotoPickerResultListener
import app.ui.listeners.PhotosSelectListener
import sandbox.MeSandboxFileEngine
import util.dp

class PhotoPickerRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs), OnItemClickListener {
    /**
     * Built on first use in init; the adapter's item listener opens the gallery, while its
     * removeListener is this view, so remove taps land in onItemClick below.
     */
    private val photoAdapter by lazy {
        PhotoPickerAdapter(context).apply {
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) {
                openPicker(this@PhotoPickerRecyclerView)
            } }
            removeListener = this@PhotoPickerRecyclerView
        }
    }
    /**
     * Built lazily, so resources are resolved only when the picker is first opened; the three
     * style blocks must be attached to this object to take effect.
     */
    private val pictureSelectorStyle by lazy {
        PictureSelectorStyle().apply {
            val colorPrimary = ContextCompat.getColor(context, R.color.white)
            val colorBg = ContextCompat.getColor(context, R.color.c2f)
            val colorTitleBar = ContextCompat.getColor(context, R.color.c33)
            val colorTitleCancel = ContextCompat.getColor(context, R.color.c33)

            //设置相册Activity主题相关风格
            val mainStyle = SelectMainStyle().apply {
                statusBarColor = colorPrimary//状态栏颜色
                isDarkStatusBarBlack = true//状态栏深色字体
                selectTextColor = colorBg//选择按钮字体颜色
                setSelectBackground(R.drawable.pick_picture_selector)
                isSelectNumberStyle = true//数字模式
                isPreviewSelectNumberStyle = true//预览界面选择是否带数字背景
                mainListBackgroundColor = colorPrimary//主列表背景色
                previewBackgroundColor = colorPrimary//预览界面背景色
            }
            val bottomStyle = BottomNavBarStyle().apply {
                bottomNarBarBackgroundColor = colorPrimary//底部背景色
                bottomPreviewSelectTextColor = colorBg//预览按钮文字颜色
                bottomSelectNumResources = R.drawable.pick_picture_num_bg//已选数量样式
            }
            val titleBarStyle = TitleBarStyle().apply {
                titleBackgroundColor = colorPrimary//标题栏背景色
                titleDrawableRightResource = R.mipmap.icon_black_down_arrow//标题向下小箭头
                titleLeftBackResource = R.mipmap.icon_left_arrow//左返回箭头
                titleTextColor = colorTitleBar//标题文字颜色
                titleCancelTextColor = colorTitleCancel//取消按钮文字颜色
                isDisplayTitleBarLine = true//标题栏下面线条
            }
            setTitleBarStyle(titleBarStyle)//标题栏样式
            setBottomBarStyle(bottomStyle)//底部导航栏样式
            setSelectMainStyle(mainStyle)//图片列表主样式
        }
    }
    /**
     * Holds photos plus at most one trailing placeholder; code below assumes the placeholder, when
     * present, is the last entry.
     */
    var photos = mutableListOf<PhotoPickerBean>()
    var listener: PhotosSelectListener? = null
    /**
     * Upper bound on real photos; the placeholder is only appended while the list size is below
     * this value.
     */
    var maxPhoto = 3
    var needCropPhoto = false

    /**
     * Starts with a lone placeholder so the user has something to tap before any photo exists.
     */
    init {
        photos.add(PhotoPickerBean(true))
        layoutManager = FlexboxLayoutManager(context)
        adapter = photoAdapter
        addItemDecoration(PaddingItemDecoration(right = 6.dp))
        photoAdapter.setItems(photos)
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * Example with maxPhoto 3 and [A, B, C]: removing index 1 leaves [A, C], size 2 < 3 and last
     * is not a placeholder, so it becomes [A, C, +]; a tap on the placeholder itself removes
     * nothing and adds nothing.
     */
    override fun onItemClick(position: Int) {
        if (photos[position].isAdd.not()) photos.removeAt(position)
        if (photos.size < maxPhoto) {
            if (photos.isEmpty()) photos.add(PhotoPickerBean(true))
            else if (photos.last().isAdd.not()) photos.add(PhotoPickerBean(true))
        }
        photoAdapter.setItems(photos)
        // Only locally picked media are reported; remote images shown via showPhotos are excluded.
        listener?.onPhotosSelected(getSelectPhotos())
    }

    /**
     * Does not notify listener, unlike onItemClick.
     */
    fun resetPhotos() {
        photos.clear()
        photos.add(PhotoPickerBean(true))
        photoAdapter.setItems(photos)
    }

    /**
     * With canRemove false no placeholder is added, giving a read-only view; if img already holds
     * maxPhoto or more URLs, none is added either.
     */
    fun showPhotos(img: List<String>, canRemove: Boolean) {
        photos.clear()
        img.forEach { photos.add(PhotoPickerBean(netImage = it, canRemove = canRemove)) }
        if (canRemove && photos.size < maxPhoto) {
            photos.add(PhotoPickerBean(true))
        }
        photoAdapter.setItems(photos)
    }

    /**
     * An empty list stays empty here, so no placeholder appears; otherwise one is appended only if
     * there is room and none is already last.
     */
    fun markAllRemovable() {
        if (photos.isNotEmpty()) {
            if (photos.size < maxPhoto && photos.last().isAdd.not()) {
                photos.add(PhotoPickerBean(true))
            }
        }
        photos.forEach { it.canRemove = true }
        photoAdapter.setItems(photos)
    }

    /**
     * Remote entries are those without localMedia; null URLs are dropped.
     */
    fun getNetPhoto(): List<String> {
        return photos.filter { it.isAdd.not() && it.localMedia == null }.map { it.netImage }
            .filterNotNull()
    }

    /**
     * Mirror of getNetPhoto: entries with localMedia and no netImage.
     */
    fun getSelectPhotos(): List<LocalMedia> {
        return photos.filter { it.isAdd.not() && it.netImage == null }.map { it.localMedia }
            .filterNotNull()
    }

    companion object {
        /**
         * Exposes the private adapter to callers outside the view.
         */
        fun adapterOf(photoRv: PhotoPickerRecyclerView) = photoRv.photoAdapter

        /**
         * Example: maxPhoto 3 and photos [A, +] gives a limit of 3 - 2 + 1 = 2; single-select mode
         * is used when maxPhoto is 1 or less, and cropping is wired in only when needCropPhoto is
         * true.
         */
        fun openPicker(photoPickerView: PhotoPickerRecyclerView) {
            PictureSelector.create(photoPickerView.context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineProvider.Holder)
                .setCompressEngine(ImageCompressEngine())
                .setCropEngine(if (photoPickerView.needCropPhoto) ImageCropEngine() else null)
                .setSandboxFileEngine(
                    MeSandboxFileEngine()
                )
                .setSelectorUIStyle(photoPickerView.pictureSelectorStyle)
                .isPageSyncAlbumCount(true)
                .isPageStrategy(true)
                .setSelectionMode(if (photoPickerView.maxPhoto > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
                // the list holds one "add" placeholder, hence the + 1
                .setMaxSelectNum(photoPickerView.maxPhoto - photoPickerView.photos.size + 1)
                .forResult(PhotoPickerResultListener(photoPickerView))
        }
    }
}
