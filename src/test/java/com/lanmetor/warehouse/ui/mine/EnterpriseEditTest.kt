/*
 * Drives the enterprise registration form under Robolectric: openForm signs a fresh phone number
 * in through Backend, stores that user as USER_DATA, starts MainActivity and follows the
 * enterpriseEdit route to the form. Each test fills fields through the binding, feeds a photo
 * through PhotoPickerResultListener, and calls submit, which clicks confirm and drains the main
 * looper so validation and toasts settle before each assertion. Results are checked in the toast,
 * in the session and stored prefs, and in the record read back through enterpriseRepo.
 */
package com.lanmetor.warehouse.ui.mine

import testing.next
import testing.start
import testing.finishAll
import testing.await
import android.content.Intent
import android.os.Looper.getMainLooper
import app.binding.EnterpriseEditBinding
import app.download.WarePrefs
import app.session.UserSession
import app.ui.listeners.PhotoPickerResultListener
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.dialog.DateDetailDialog
import com.lanmetor.warehouse.ui.MainActivity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import openid.client.ImageLoadUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Backend
import testing.enterpriseRepo
import testing.ok
import testing.unique
import testing.idleFor
import testing.newEnterprise
import app.viewmodel.MainViewModel
import app.warehouse.model.TimeHolder
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertFalse
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File

/** Registering and certifying an enterprise through EnterpriseEditActivity, reached by Mine's route mine/enterpriseEdit. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseEditTest {

    /**
     * Runs after each test so activities started by openForm or start do not carry into the next
     * one.
     */
    @After
    fun stopApp() = finishAll()


    /** A signed-in user as the app stores one, and the form opened as MineVipClickListener opens it. */
    private lateinit var main: MainActivity

    private fun openForm(): EnterpriseEditActivity {
        // The number is 136 followed by nanoTime modulo 10^8, zero-padded to eight digits: a
        // remainder of 4567 gives 13600004567, so each call signs in an account unlikely to clash
        // with earlier ones.
        val user = Backend.signIn(String.format("136%08d", System.nanoTime() % 100000000))
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(user))
        // Both prefs are written before start, so MainActivity finds them when it is created.
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
        main = start(MainActivity::class.java)
        ImageLoadUtil.navigate(main, "zfj://warehouse.com/app/mine/enterpriseEdit", null)
        // next returns the EnterpriseEditActivity that main started through the route.
        return next(main, EnterpriseEditActivity::class.java)
    }

    private fun photo(): LocalMedia {
        // A real three-byte temp file, so any upload of the picked image has a file to read.
        val file = File.createTempFile("license", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // realPath and sandboxPath both point at the same file, so whichever path the upload reads
        // exists.
        return LocalMedia.generateLocalMedia(file.absolutePath, "image/png").apply { realPath = file.absolutePath; sandboxPath = file.absolutePath }
    }

    private fun submit(form: EnterpriseEditBinding) {
        form.submitBtn.findViewById<android.view.View>(R.id.confirm_button)!!.performClick()
        // Idling the main looper lets click handlers and posted work finish before the caller
        // reads the toast.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun registerEnterpriseWithBirthDateAndLicence() {
        val activity = openForm()
        val form = activity.binding as EnterpriseEditBinding
        val name = unique("认证企业")
        form.nameEt.setText("王五")
        form.dateTv.performClick()
        shadowOf(getMainLooper()).idle()
        // Clicking the date field shows a DateDetailDialog tagged TimeSpinnerDialog; confirming
        // without scrolling takes its default date, which must then appear in dateTv and match
        // activity.selectedTime.
        val dialog = activity.supportFragmentManager.findFragmentByTag("TimeSpinnerDialog") as DateDetailDialog
        dialog.binding!!.tvConfirm.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(activity.selectedTime, form.dateTv.text.toString())
        // Each field's hint names what it is sent as: the 4th the enterprise's name, the 6th the legal person, the 7th their ID number.
        assertEquals(listOf("请输入企业名称", "请输入法人姓名", "请输入身份证号码"), listOf(form.idNoEt, form.addressEt, form.bizNoEt).map { it.hint.toString() })
        form.idNoEt.setText(name)
        PhotoPickerResultListener(form.photoPicker).onResult(arrayListOf(photo()))
        form.addressEt.setText("王五")
        form.bizNoEt.setText("110101199001011234")
        submit(form)
        // takeIf gives null until isFinishing is true, so await keeps waiting until the form
        // closes after the server accepts it.
        await { activity.isFinishing.takeIf { it } }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val user = UserSession.userData!!
        // Registration links the user to the new enterprise through refId, both in the session and
        // in the stored USER_DATA JSON.
        assertNotNull(user.refId)
        assertTrue(WarePrefs.prefs.getString("USER_DATA", "")!!.contains("\"refId\""))
        // The record is read back from the server, so the checks cover what was sent rather than
        // what the form shows.
        val stored = runBlocking { enterpriseRepo().run { safeApiCall { app.warehouse.repository.ReadRegisterEnterpriseContinuation(this).invoke() } }.ok() }
        assertEquals(name, stored.enterpriseName)
        assertEquals("王五", stored.legalPerson)
        // The licence holds the uploaded photo's server address, recognised by its /files/ path.
        assertTrue(stored.license!!.contains("/files/"))
        // Main hears of the new user and loads its enterprise.
        await { main.getViewModel<MainViewModel>().enterpriseInfo.value?.takeIf { it.enterpriseName == name } }
    }

    @Test
    fun formRefusesMissingFieldsAndAnEnterpriseUnderAudit() {
        val activity = openForm()
        val form = activity.binding as EnterpriseEditBinding
        // Each submit fills one more field, so each toast names the first rule still failing:
        // name, then date, then the enterprise fields, then the ID number.
        form.nameEt.setText("")
        submit(form)
        assertEquals(activity.getString(R.string.str_pls_enter_name), ShadowToast.getTextOfLatestToast())
        form.nameEt.setText("王五")
        submit(form)
        assertEquals(activity.getString(R.string.boos_tips13), ShadowToast.getTextOfLatestToast())
        // The form takes its date from a TimeHolder posted on the default EventBus, so this fills
        // the date without opening the dialog.
        EventBus.getDefault().post(TimeHolder("1990-01-01"))
        form.idNoEt.setText(unique("企业"))
        submit(form)
        assertEquals(activity.getString(R.string.boos_tips52), ShadowToast.getTextOfLatestToast())
        PhotoPickerResultListener(form.photoPicker).onResult(arrayListOf(photo()))
        form.addressEt.setText("王五")
        // Seventeen characters, one short of the eighteen used in the first test, so the ID check
        // refuses it with boos_tips59.
        form.bizNoEt.setText("11010119900101123")
        submit(form)
        assertEquals(activity.getString(R.string.boos_tips59), ShadowToast.getTextOfLatestToast())
        // After pending work runs, nothing was registered: refId stays null and the form stays
        // open.
        idleFor()
        assertNull(UserSession.userData!!.refId)
        assertFalse(activity.isFinishing)

        // The boss of an enterprise under audit (the stand-in approves at once: status 1) may not edit it.
        val enterprise = unique("企业")
        runBlocking { newEnterprise(enterprise) }
        // newEnterprise changes the session user; copying it back into USER_DATA lets the freshly
        // started activity see the enterprise.
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(UserSession.userData))
        val again = start(EnterpriseEditActivity::class.java)
        await { ShadowToast.getTextOfLatestToast().takeIf { it == "当前审核状态无法修改企业信息" } }
        assertFalse(again.isFinishing)
        // The form shows the stored enterprise.
        assertEquals(enterprise, (again.binding as EnterpriseEditBinding).idNoEt.text.toString())

        // A registration the reviewer turned down opens for editing, and its owner resubmits it.
        Backend.server.failReview(UserSession.userData!!.refId!!)
        // Started after failReview, the form loads the turned-down registration and switches
        // isEditMode on; the test waits for that before editing.
        val failed = start(EnterpriseEditActivity::class.java)
        await { failed.isEditMode.takeIf { it } }
        val edit = failed.binding as EnterpriseEditBinding
        val renamed = unique("改名企业")
        edit.idNoEt.setText(renamed)
        PhotoPickerResultListener(edit.photoPicker).onResult(arrayListOf(photo()))
        // Only the name and photo change; the remaining fields pass validation with the values the
        // form loaded.
        submit(edit)
        await { failed.isFinishing.takeIf { it } }
        val stored = runBlocking { enterpriseRepo().run { safeApiCall { app.warehouse.repository.ReadRegisterEnterpriseContinuation(this).invoke() } }.ok() }
        assertEquals(renamed, stored.enterpriseName)
        // Resubmitting stores the new name and returns the record to auditStatus 1.
        assertEquals(1, stored.auditStatus)
    }
}
