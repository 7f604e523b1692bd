/*
 * Activity base for sharing a record as a WeChat mini program. A ShareViewModel scoped to this
 * activity and made by Koin is observed in onCreate for loading, errors, share data and the
 * downloaded image file. shareData reuses a file already downloaded, otherwise starts a job that
 * downloads the data's image into the cache directory; shareMiniProgram builds the mini program
 * object from the current share data and sends it with a 300×300 thumbnail.
 */
package com.lanmetor.warehouse.base

import androidx.viewbinding.ViewBinding
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.lanmetor.warehouse.entity.ShareData
import com.lanmetor.warehouse.entity.ShareType
import observer.ActivityObserver
import observer.ObserverDispatcher2
import observer.ObserverRouter
import app.viewmodel.ShareDownloadImageJob
import app.viewmodel.ShareViewModel
import app.download.WxShareHelper
import java.io.File

abstract class BaseShareActivity<T : ViewBinding> : BaseActivity<T>() {

    /**
     * Lives in this activity's ViewModelStore and is created on first access with the Koin factory
     * from ShareViewModelProducer.
     */
    private val shareViewModelLazy = ViewModelLazy(
        viewModelClass = ShareViewModel::class,
        storeProducer = ActivityViewModelStoreProvider(this),
        factoryProducer = ShareViewModelProducer(this, this)
    )

    open fun getShareType(): ShareType = ShareType.PurchaseBill

    fun getShareViewModel(): ShareViewModel = shareViewModelLazy.value

    /**
     * Final, so subclasses cannot skip registering these four observers.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getShareViewModel().loadingState.observe(this, ActivityObserver(this, 0))
        getShareViewModel().errorMessage.observe(this, ObserverRouter(this, 2))
        getShareViewModel().shareData.observe(this, ObserverDispatcher2(this, 2))
        getShareViewModel().shareFile.observe(this, ActivityObserver(this, 1))
    }

    fun shareData(data: ShareData) {
        val shareFile = getShareViewModel().shareFile.value
        if (shareFile != null) {
            shareMiniProgram(shareFile)
            return
        }
        val shareVm = getShareViewModel()
        val absolutePath = cacheDir.absolutePath
        val img = data.img ?: ""
        // A missing image becomes an empty string, and the download target is under this
        // activity's cacheDir.
        shareVm.requestSelf { ShareDownloadImageJob(shareVm, absolutePath, img).run() }
    }

    fun shareMiniProgram(file: File) {
        // Without share data nothing is sent; a missing versions value falls back to 1 as the mini
        // program type.
        val shareDataValue = getShareViewModel().shareData.value ?: return

        val wx = WxShareHelper.getInstance(this)
        val path = shareDataValue.path ?: ""
        val name = shareDataValue.name ?: ""
        val title = shareDataValue.title ?: ""
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        val description = shareDataValue.description ?: ""
        val versions = shareDataValue.versions ?: 1

        val miniProgram = WXMiniProgramObject().apply {
            webpageUrl = "xxxxxx"
            miniprogramType = versions
            userName = name
            this.path = path
        }
        // The decoded bitmap is scaled to 300×300 and the original is recycled when a new bitmap
        // was made, so only bitmap0 may be used afterwards.
        val bitmap0 = Bitmap.createScaledBitmap(bitmap, 300, 300, true)
        if (bitmap0 !== bitmap) bitmap.recycle()
        wx.shareMiniProgram(miniProgram, title, bitmap0, description)
    }

    companion object {
        const val DEFAULT_FLAG4 = 0x0
    }
}
