/*
 * Lets the user edit their nickname and a single cropped avatar, sign out, or cancel their
 * employee account. initView fills the fields from UserSession.userData, hides the confirm button
 * for tourists and wires the buttons to EmployeeViewModel. initData observes that view model: a
 * finished save updates prefs and session, and deletingFlag ends the session. Both sign-out and
 * account removal clear UserSession, open UserBoardingActivity and finish every activity in the
 * task, so the back key cannot return to a signed-in page.
 */
package com.lanmetor.warehouse.ui.mine

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.ActivityUserSettingBinding
import com.lanmetor.warehouse.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.download.WarePrefs
import app.session.UserSession
import android.content.Intent
import util.onClick
import app.viewmodel.EmployeeViewModel
import observer.ObserverDispatcher2
import app.viewmodel.logoutAccount
import app.viewmodel.updateUser

/**
 * 个人设置页
 */
class UserSettingActivity :BaseActivity<ViewBinding>()  {
    companion object {
        const val DEFAULT_CODE = 0
    }

    val viewModel by viewModel<EmployeeViewModel>()

    override fun initView() {
        (binding as ActivityUserSettingBinding?)?.run {
            val um= UserSession.userData
           // A user with no nickname, or no user in the session, gets an empty field.
           tv1.setText( um?.nickName ?:"")
            // The chooser holds at most one photo, and it is cropped before use.
            imgVwChoser.maxPhoto=1
            imgVwChoser.needCropPhoto=true
            //回显头像
           um?.headImg?.apply {
               // An empty headImg string shows nothing; a set one appears as the only, removable
               // photo.
               if (isNotEmpty())imgVwChoser.showPhotos(mutableListOf(this),canRemove = true)
           }
            // 游客不显示确认按钮
            confirmButton.isVisible = !WarePrefs.prefs.getBoolean("tourists",false)
            confirmButton.onClick {
                // Null field text is sent as an empty name, together with the chooser's network
                // photo and its newly selected photos.
                viewModel.request { viewModel.updateUser(tv1.text?.toString().orEmpty(), imgVwChoser.getNetPhoto(), imgVwChoser.getSelectPhotos()) }
            }
            // The save refuses a missing name (请输入姓名) or avatar (请选择头像) first (ClickActionListener case 20).
            confirmButton.setOnClickListener(app.adapter.ClickActionListener(this@UserSettingActivity, 20))
            exitLogin.onClick {
                UserSession.exitLogin()
                Intent(this@UserSettingActivity, UserBoardingActivity::class.java).run {
                    startActivity(this) // 跳入登录页
                    finishAffinity() // 清除整个任务栈
                }
            }
            //注销员工
            logoutAccount.onClick {
                viewModel.logoutAccount()
            }
            // Cancelling the account is confirmed twice in a warning first (ClickDispatcher case 23).
            logoutAccount.setOnClickListener(app.adapter.ClickDispatcher(this@UserSettingActivity, 23))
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
        // A finished save updates the stored prefs and the session together, so both hold the same user.
        viewModel.requestState.observe(this, ObserverDispatcher2(this, 17))
        // Fires once account removal finishes and sends the user to the login page in the same way
        // as the sign-out button.
        viewModel.deletingFlag.observe(this){
            UserSession.exitLogin()
            Intent(this, UserBoardingActivity::class.java).run {
                startActivity(this) // 跳入登录页
                finishAffinity() // 清除整个任务栈
            }
        }
    }

}
