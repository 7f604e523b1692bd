/*
 * Edits the details of one store: it loads the store by id, lets the user pick an address, a
 * manager and an avatar image, and shows them in a StoreInfoBinding layout. initView reads the
 * store id and hands each click to listener objects, then initData observes the view model and
 * requests the detail. Address and manager picks arrive as EventBus events, so the activity
 * registers in onCreate and unregisters in onDestroy. pictureStyle styles the picture selector,
 * and loadHeaderImage draws the chosen image.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.CommodityUnitAdapter2
import app.binding.StoreInfoBinding
import app.callback.DispatchingListener
import app.listener.StoreInfoClickListener
import app.viewmodel.StoreViewModel
import app.ui.listener.ActivityClickListener
import app.ui.listener.ViewActionClickListener
import app.warehouse.filter.ActivityObserver
import app.employee.PageResultObserver
import app.warehouse.model.EmployeeList
import app.warehouse.model.SearchResultHolder
import util.dp
import util.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.gyf.immersionbar.ktx.immersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.entity.RoleType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoreInfoActivity : BaseActivity<ViewBinding>() {

    /**
     * Read from key_extra in initView, which yields 0 when the extra is absent; initData passes it
     * to loadStoreDetail.
     */
    private var storeId: Long? = null
    /**
     * First employee of a matching EmployeeList event, or null when that list is empty.
     */
    @JvmField
    var manager: EmployeeBean? = null
    /**
     * Last place picked through a SearchResultHolder event; its address text is shown in
     * addressView.
     */
    @JvmField
    var address: SearchResultObject.SearchResultData? = null
    @JvmField var avatarMedia: LocalMedia? = null

    val viewModel: StoreViewModel by viewModel()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addressChoose(holder: SearchResultHolder?) {
        // A null holder is ignored; a holder with a null searchResult clears address but leaves
        // the shown text as it was.
        if (holder != null) {
            address = holder.searchResult
            address ?.also { nonNullIt ->
                (binding as StoreInfoBinding?) ?.addressView ?.also {
                    it.text = nonNullIt.address
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseType(event: EmployeeList) {
        // Only events whose total equals RoleType.StoreManager.type count; an empty employee list
        // clears both name and phone to empty strings.
        if (event.total == RoleType.StoreManager.type) {
            manager = event.employees.firstOrNull()
            (binding as StoreInfoBinding?) ?.also {
                it.storeUser.text = manager ?.name ?: ""
                it.userPhone.text = manager ?.phone ?: ""
            }
        }
    }

    /**
     * Adapter for the horizontal list, created on the first read in initView with
     * DispatchingListener(it, 10).
     */
    val adapter = lazy {
        CommodityUnitAdapter2(this@StoreInfoActivity).also {
            it.listener = DispatchingListener(it, 10)
        }
    }

    @JvmField
    val pictureStyle = lazy {
        PictureSelectorStyle().also { nonNullIt ->
            val colorPlum = ContextCompat.getColor(this@StoreInfoActivity, R.color.white)
            val promeColorE2C  = ContextCompat.getColor(this@StoreInfoActivity, R.color.c3399)
            val colorFF5  = ContextCompat.getColor(this@StoreInfoActivity, R.color.c33)
            val colorFFD = ContextCompat.getColor(this@StoreInfoActivity, R.color.c99)
            val selectMainStyle = SelectMainStyle().also {
                it.statusBarColor = colorPlum
                it.isDarkStatusBarBlack = true
                it.selectTextColor = promeColorE2C
                it.selectBackground = R.drawable.pick_picture_selector
                it.isSelectNumberStyle = true
                it.isPreviewSelectNumberStyle = true
                it.mainListBackgroundColor = colorPlum
                it.previewBackgroundColor = colorPlum
            }
            val bottomNavBarStyle = BottomNavBarStyle().also {
                it.setBottomNarBarBackgroundColor(colorPlum)
                it.setBottomPreviewSelectTextColor(promeColorE2C)
                it.setBottomSelectNumResources(R.drawable.pick_picture_num_bg)
            }
            val titleBarStyle = TitleBarStyle().also {
                it.titleBackgroundColor = colorPlum
                it.titleDrawableRightResource  = R.mipmap.icon_black_down_arrow
                it.titleLeftBackResource = R.mipmap.icon_back
                it.titleTextColor = colorFF5
                it.titleCancelTextColor = colorFFD
                it.isDisplayTitleBarLine = true
            }
            nonNullIt.titleBarStyle = titleBarStyle
            nonNullIt.bottomBarStyle = bottomNavBarStyle
            nonNullIt.selectMainStyle = selectMainStyle
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * A null path loads nothing. Glide fits the image to a 60.dp square, and sizeMultiplier 0.5
     * decodes it at half that size, so a 60.dp of 120 px becomes 60 px. The image is
     * center-cropped and rounded by 5.dp, icon_photo shows while loading and on error, and both
     * source and result are cached on disk.
     */
    fun loadHeaderImage(pathUri: String?) {
        pathUri ?.also {
            (binding as StoreInfoBinding?) ?.headerIv ?.also { imageView ->
                val roundMargin = 5.dp
                val avatarWidth = 60.dp
                Glide.with(this).load(it)
                    .override(avatarWidth, avatarWidth)
                    .sizeMultiplier(0.5f)
                    .transform(CenterCrop(), RoundedCorners(roundMargin))
                    .placeholder(R.mipmap.icon_photo)
                    .error(R.mipmap.icon_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            }
        }
    }

    /**
     * keyboardEnable lets the layout move up for the soft keyboard; font and color come from the
     * inherited statusBarDarkFont and statusBarColor.
     */
    override fun initImmersionBar() {
        immersionBar {
            fitsSystemWindows(true)
            statusBarDarkFont(statusBarDarkFont)
            statusBarColor(statusBarColor)
            keyboardEnable(true)
        }
    }

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.requestState.observe(this, ActivityObserver(this, 21))
        viewModel.storeDetail.observe(this, PageResultObserver(this, 27))
        // storeId is set in initView, so it is null here if initView has not run.
        viewModel.loadStoreDetail(storeId)
    }

    override fun initView() {
        intent ?.also {
            storeId = it.getLongExtra("key_extra", 0L)
        }
        (binding as StoreInfoBinding?) ?.also {
            // headerIv and addressView share StoreInfoClickListener and are told apart by 0 and 1.
            it.headerIv.setOnSingleClickListener(StoreInfoClickListener(this, 0)::onClick)
            it.confirmView.setOnConfirmListener(ViewActionClickListener(this, 3))
            it.storeUser.setOnSingleClickListener(ActivityClickListener(this, 8)::onClick)
            it.recyclerView.also { view ->
                view.layoutManager = LinearLayoutManager(this@StoreInfoActivity, RecyclerView.HORIZONTAL, false)
                view.adapter = adapter.value
            }
            it.addressView.setOnClickListener(StoreInfoClickListener(this, 1))
        }
    }

    override fun createBinding(): ViewBinding {
        // Inflating with a null parent leaves the root's layout params unapplied until the view is
        // attached.
        val rootView = layoutInflater.inflate(R.layout.activity_store_info, null, false)
        return StoreInfoBinding.bind(rootView)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
