package com.lanmetor.warehouse.ui.mine

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.ActivityUserSettingBinding
import com.lanmetor.warehouse.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.download.WarePrefs
import app.session.UserSession
import openid.client.ImageLoadUtil
import viewmodel.EmployeeViewModel

/**
 * 个人设置页
 */
class UserSettingActivity :BaseActivity()  {
    private val viewModel by viewModel<EmployeeViewModel>()

    override fun initView() {
        (mViewBinding as ActivityUserSettingBinding?)?.run {
            val um= UserSession.getUserInfo()
           tv1.setText( um?.nickName ?:"")
            // A single photo, which must be cropped.
            imgVwChoser.maxPhoto=1
            imgVwChoser.needCropPhoto=true
            //回显头像
           um?.headImg?.apply {
               // An empty headImg leaves the picker without a preview.
               if (isNotEmpty())imgVwChoser.showPhotos(mutableListOf(this),isAdded = true)
           }
            // 游客不显示确认按钮
            confirmButton.isVisible = !WarePrefs.getBoolean("tourists",false)
            ImageLoadUtil.bindOnClick(confirmButton) {
                viewModel.saveUserInfo(tv1.text?.toString().orEmpty())
            }
            ImageLoadUtil.bindOnClick(exitLogin) {
                UserSession.exitLogin()
                // If getBegins returns null the session is still cleared, but this screen stays
                // open.
                getBegins(this@UserSettingActivity)?.run {
                    startActivity(this) // 跳入登录页
                    finishAffinity() // 清除整个任务栈
                }
            }
            //注销员工
            ImageLoadUtil.bindOnClick(logoutAccount) {
                // Tapping does nothing until vciModel is set.
                viewModel.vciModel?.let {
                    viewModel.cancelEnterprise(it)
                }
            }
        }
    }


    override fun createBinding(): ViewBinding {
        return ActivityUserSettingBinding.inflate(layoutInflater)
    }

    /**
     * 拿取 用户信息
     */
    override fun initData() {
        observeViewModel(viewModel)
        viewModel.userInfo.observe(this){
            // The stored prefs and the session are updated together so both hold the same user.
            WarePrefs.saveUserData(it)
            UserSession.setUserInfo(it)
            (mViewBinding as ActivityUserSettingBinding?)?.tv1?.setText(it?.nickName ?:"")
        }
        // After the account is deleted, this runs the same exit path as a manual logout.
        viewModel.deletingFlag.observe(this){
            UserSession.exitLogin()
            getBegins(this)?.run {
                startActivity(this) // 跳入登录页
                finishAffinity() // 清除整个任务栈
            }
        }
    }

}
