/*
 * Exercises LoginFragment inside UserBoardingActivity, built with Robolectric.buildActivity
 * against Backend.server. The phone test steps through the form's checks, opens CaptchaDialog,
 * drags its slider with synthetic MotionEvents until the cut-out reaches the server's answer,
 * waits for the SMS code the backend recorded, then tries a wrong code and the right one. The
 * tourist test taps the guest button. Both check UserSession, the stored prefs and that the
 * activity finishes; stopKoin after each test tears down the Koin context so the next can start
 * one.
 */
package com.lanmetor.warehouse.ui.mine

import testing.await
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.binding.DialogCaptchaBinding
import app.binding.LoginBinding
import app.download.WarePrefs
import app.session.UserSession
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.dialog.CaptchaDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Backend

/** Signing in as Mine starts it: UserBoardingActivity's LoginFragment, the slider captcha, the SMS code. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @After
    fun stopApp() {
        stopKoin()
    }


    private fun touch(view: View, action: Int, x: Float) {
        val time = SystemClock.uptimeMillis()
        // One event at (x, 5) in the view's coordinates, with equal down and event times,
        // dispatched straight to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 5f, 0))
    }

    @Test
    fun phoneCaptchaAndSmsCodeSignIn() {
        Backend.server
        UserSession.userData = null
        val activity = Robolectric.buildActivity(UserBoardingActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        val login = fragment.binding as LoginBinding
        val phone = "13712345678"
        login.etPhone.setText(phone)

        // Without a code, or without the privacy box ticked, nothing is sent.
        login.tvLogin.performClick()
        // With the phone filled and the code empty, the code is checked first.
        assertEquals(activity.getString(R.string.toast_pls_enter_code), ShadowToast.getTextOfLatestToast())
        login.etCaptcha.setText("000000")
        login.tvLogin.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(activity.getString(R.string.toast_pls_follow_license), ShadowToast.getTextOfLatestToast())
        // Neither refusal signed anyone in.
        assertNull(UserSession.userData)

        login.privacy.isChecked = true
        login.tvGetCaptcha.performClick()
        // The dialog is added to the fragment's child manager asynchronously, so it is awaited by
        // tag.
        val dialog = await { fragment.childFragmentManager.findFragmentByTag("CaptchaDialog") as CaptchaDialog? }
        val captcha = (dialog.binding as DialogCaptchaBinding).captcha
        // The scaling below needs both the captcha data and a laid-out view, so both are awaited.
        val data = await { dialog.viewModel.captchaLiveData.value?.takeIf { captcha.width > 0 } }
        await { Unit.takeIf { captcha.findViewById<View>(R.id.cut_img)!!.width > 0 } }
        // Slide until the piece sits over the gap: the answer in image pixels, scaled to the view.
        val target = Backend.server.captchaAnswer(data.uuid) * (captcha.width - captcha.paddingStart - captcha.paddingEnd) / data.imgWidth
        val slideBar = captcha.findViewById<View>(R.id.slide_bar)!!
        val cutout = captcha.findViewById<View>(R.id.cut_img)!!
        touch(slideBar, MotionEvent.ACTION_DOWN, 0f)
        var x = 0f
        // Moves one pixel at a time until the cut-out's translationX reaches the target, capped at
        // the bar's width so a piece that never moves cannot loop forever.
        while (cutout.translationX < target && x < slideBar.width) {
            x += 1f
            touch(slideBar, MotionEvent.ACTION_MOVE, x)
        }
        touch(slideBar, MotionEvent.ACTION_UP, x)
        // A passing slide makes the app request an SMS code; this waits until the backend holds
        // one for the phone.
        await { Backend.server.smsCode(phone) }

        // A wrong code is refused with the server's message and signs no one in.
        login.etCaptcha.setText("000000".takeIf { it != Backend.server.smsCode(phone) } ?: "111111")
        login.tvLogin.performClick()
        // Any toast other than the earlier privacy one is the server's refusal.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it != activity.getString(R.string.toast_pls_follow_license) } }
        assertNull(UserSession.userData)

        login.etCaptcha.setText(Backend.server.smsCode(phone))
        login.tvLogin.performClick()
        await { UserSession.userData }
        assertEquals(phone, UserSession.userData!!.phone)
        // The stored USER_DATA JSON carries the new token.
        assertTrue(WarePrefs.prefs.getString("USER_DATA", "")!!.contains(UserSession.userData!!.token!!))
        await { Unit.takeIf { activity.isFinishing } }
    }

    @Test
    fun touristSignsInAsAGuest() {
        // Only makes sure the backend exists before the activity starts.
        Backend.server
        UserSession.userData = null
        val activity = Robolectric.buildActivity(UserBoardingActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tourists)!!.performClick()
        await { UserSession.userData }
        assertEquals("tourist", UserSession.userData!!.type)
        // Guest sign-in also sets the tourists preference.
        assertTrue(WarePrefs.prefs.getBoolean("tourists", false))
        await { Unit.takeIf { activity.isFinishing } }
    }
}
