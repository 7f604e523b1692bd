/*
 * Opens UserSettingActivity from Mine's sixth feature cell after newEnterprise sets up the
 * session, then drives the settings form through its binding. The save test walks the form's
 * checks one field at a time, picks an avatar through PhotoPickerResultListener, and checks the
 * result in the session, in USER_DATA and in the employee list on the server. The second test logs
 * out, opens settings again and cancels the account through WarnDialog, then confirms the
 * cancelled token is refused.
 */
package com.lanmetor.warehouse.ui.mine

import testing.started
import testing.next
import testing.finishAll
import testing.await
import app.binding.ActivityUserSettingBinding
import app.download.WarePrefs
import app.session.UserSession
import app.ui.listeners.PhotoPickerResultListener
import com.lanmetor.appcore.entity.HttpResult
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.warehouse.ui.mine.MineScreens.click
import com.lanmetor.warehouse.ui.mine.MineScreens.mainOnMine
import com.lanmetor.warehouse.ui.mine.MineScreens.tapFeature
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.employeeRepo
import app.warehouse.repository.employeeList
import testing.employees
import testing.newEnterprise
import java.io.File

/** Mine's 设置 cell → UserSettingActivity: nickname and avatar saved; log out; cancel the account. */
@RunWith(RobolectricTestRunner::class)
class UserSettingTest {

    @After
    fun stopApp() = finishAll()

    private fun openSettings(): UserSettingActivity {
        // Each call sets up an enterprise first, so the second call in logOutAndCancelTheAccount
        // starts from a session again after logging out.
        runBlocking { newEnterprise() }
        val (main, mine) = mainOnMine()
        tapFeature(mine, 5)   // 设置
        return next(main, UserSettingActivity::class.java)
    }

    @Test
    fun saveNicknameAndAvatar() {
        val settings = openSettings()
        val form = settings.binding as ActivityUserSettingBinding
        // The field opens with the session's nickname, or empty when it is null.
        assertEquals(UserSession.userData!!.nickName.orEmpty(), form.tv1.text.toString())
        form.tv1.setText("")
        click(form.confirmButton)
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        form.tv1.setText("小王")
        click(form.confirmButton)
        // With a name but no avatar, the avatar check refuses the save.
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast())
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        PhotoPickerResultListener(form.imgVwChoser).onResult(arrayListOf(LocalMedia.generateLocalMedia(file.absolutePath, "image/png").apply { sandboxPath = file.absolutePath }))
        click(form.confirmButton)
        await { settings.isFinishing.takeIf { it } }
        assertEquals("小王", UserSession.userData!!.nickName)
        assertTrue(UserSession.userData!!.headImg!!.contains("/files/"))
        assertTrue(WarePrefs.prefs.getString("USER_DATA", "")!!.contains("小王"))
        // single fails unless the enterprise has exactly one employee, whose name and avatar must
        // follow the saved profile.
        val boss = runBlocking { employees() }.single()
        assertEquals("小王", boss.name)
        assertEquals(UserSession.userData!!.headImg, boss.avatar)
    }

    @Test
    fun logOutAndCancelTheAccount() {
        val settings = openSettings()
        click((settings.binding as ActivityUserSettingBinding).exitLogin)
        assertNull(UserSession.userData)
        // Logging out stores an empty string; a missing key would return the null default instead.
        assertEquals("", WarePrefs.prefs.getString("USER_DATA", null))
        assertTrue(started(settings, UserBoardingActivity::class.java) != null)

        val other = openSettings()
        val user = UserSession.userData!!
        click((other.binding as ActivityUserSettingBinding).logoutAccount)
        // The warning asks twice before the account goes.
        val warn = other.supportFragmentManager.findFragmentByTag("WarnDialog") as com.lanmetor.warehouse.dialog.WarnDialog
        // The same dialog's second text is confirmed twice before the account is cancelled.
        repeat(2) { click((warn.binding as app.binding.FrameTextBinding).secondText) }
        await { started(other, UserBoardingActivity::class.java) }
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertNull(UserSession.userData)
        // The stand-in no longer takes the cancelled account's token.
        UserSession.userData = user
        val refused = runBlocking { employeeRepo().run { safeApiCall { employeeList(mapOf("pageNum" to 1, "pageSize" to 15)) } } }
        // Any result other than Success counts as refused.
        assertTrue(refused !is HttpResult.Success)
    }
}
