/*
 * Shows an invite card with the user's nickname and lets the user share it through a bottom-sheet
 * dialog. initData observes miniProgramData and then fires a request to fill it. The title bar's
 * right icon opens ShareDialog, whose result either sends a snapshot of shareLayout to WeChat as
 * an image or saves that snapshot to the album.
 */
package com.lanmetor.warehouse.ui.mine

import android.graphics.Bitmap
import androidx.viewbinding.ViewBinding
import app.callback.DialogResultListener
import com.blankj.utilcode.util.ImageUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.dialog.ShareDialog
import app.binding.InviteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.WxAppShare
import app.download.WxShareHelper
import app.session.UserSession
import app.viewmodel.ShareViewModel
import observer.ObserverRouter

class InviteActivity : BaseActivity<ViewBinding>() {

    /**
     * Becomes true whenever miniProgramData emits a non-null value and false on null; the first
     * observer in initData sets it.
     */
    @JvmField var loaded = false
    val viewModel: ShareViewModel by viewModel()

    companion object {
        @JvmField
        val defaultIndex: Int = 0
    }

    /**
     * A "WX" result shares only if miniProgramData already has a value, yet it dismisses the
     * dialog either way. Any type other than "WX" or "TYPE_SAVE" does nothing and leaves the
     * dialog open.
     */
    fun showShareDialog() {
        val currentBinding = binding as InviteBinding?
        currentBinding?.let { vb ->
            ShareDialog().apply {
                presenter = object : DialogResultListener {
                    override fun onDialogResult(dialog: BottomSheetDialogFragment, type: String?) {
                        if (type == "WX") {
                            if (viewModel.miniProgramData.value != null) {
                                // 截取邀请图并分享到微信
                                val shareHelper = WxShareHelper.getInstance(this@InviteActivity)
                                val shareBinding = this@InviteActivity.binding as InviteBinding?
                                if (shareBinding != null) {
                                    val bitmap = ImageUtils.view2Bitmap(shareBinding.shareLayout)
                                    val imageObject = WXImageObject(bitmap)
                                    // Scales the snapshot to a 300x300 thumbnail with filtering,
                                    // whatever the snapshot's aspect ratio.
                                    val thumb = Bitmap.createScaledBitmap(bitmap, 300, 300, true)
                                    bitmap.recycle()
                                    shareHelper.share(imageObject, null, thumb, null)
                                }
                            }
                            dialog.dismiss()
                            return
                        }
                        if (type == "TYPE_SAVE") {
                            showLoading()
                            // Runs on the main thread after 500 ms, so the capture, the loading
                            // dismissal and the dialog dismissal all happen only after that delay.
                            vb.titleBar.postDelayed({
                                ImageUtils.save2Album(ImageUtils.view2Bitmap(vb.shareLayout), Bitmap.CompressFormat.PNG)
                                dismissLoading()
                                dialog.dismiss()
                            }, 500L)
                        }
                    }
                }
                show(supportFragmentManager, "DialogShareBinding")
            }
        }
    }


    override fun createBinding(): ViewBinding {
        return InviteBinding.inflate(layoutInflater)
    }


    override fun initData() {
        observeViewModel(viewModel)
        viewModel.miniProgramData.observe(this) {
            loaded = it != null
        }
        viewModel.miniProgramData.observe(this, ObserverRouter(this, 12))
        // Issues the request only after both observers are registered, so the result reaches both
        // of them.
        viewModel.request { WxAppShare(viewModel)() }
    }

    override fun initView() {
        val currentBinding = binding as InviteBinding?
        currentBinding?.let { vb ->
            val userData = UserSession.userData
            // Falls back from nickname to phone to an empty string, including when no user data is
            // stored.
            val displayText = userData?.nickName ?: userData?.phone ?: ""
            vb.nicknameView.text = getString(2131820923, displayText)
            vb.titleBar.setRightIconClickListener {
                showShareDialog()
            }
        }

    }
}
