/*
 * Walks through the app's launch under Robolectric with native graphics. The splash activity
 * counts down and starts Main, Main shows the privacy dialog and switches between its four tabs,
 * and a stored expired token sends the user to sign in again. shot renders each screen reached
 * into a PNG for inspection. Main-looper time is advanced by hand with idle and idleFor, and the
 * @After hook stops Koin so each test can start the app again.
 */
package com.lanmetor.warehouse.ui

import android.os.Looper.getMainLooper
import app.binding.ActivityMainBinding
import com.lanmetor.warehouse.dialog.PrivacyAgreementDialog
import com.lanmetor.warehouse.ui.commodity.CommodityFragment
import com.lanmetor.warehouse.ui.home.HomeFragment
import com.lanmetor.warehouse.ui.mine.MineFragment
import com.lanmetor.warehouse.ui.report.ReportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.download.WarePrefs
import app.session.UserSession
import com.lanmetor.warehouse.dialog.DialogTokenExpired
import com.lanmetor.warehouse.ui.mine.UserBoardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import testing.Backend
import testing.newEnterprise
import java.time.Duration

/**
 * The program's start as the manifest declares it: App, the launcher SplashActivity, then MainActivity.
 * Each screen it lands on is drawn to target/screens/<n>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private fun shot(activity: android.app.Activity, name: String) {
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, and createBitmap rejects a width or
        // height of 0, so the view must already be laid out.
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        // Native graphics mode makes draw produce real pixels into the bitmap rather than blank
        // output.
        view.draw(android.graphics.Canvas(bitmap))
        val file = java.io.File("target/screens/$name.png").absoluteFile
        // target/screens is resolved against the working directory and created if missing.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun splashLeadsToMainWithItsFourTabs() {
        Backend.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        // The stand-in's splash banner shows with its skip countdown.
        val jump = (splash.binding as app.binding.ActivitySplashBinding).jumpBtn
        // Waits until the skip button is visible, meaning the splash banner and its countdown are
        // running.
        testing.await { jump.takeIf { it.visibility == android.view.View.VISIBLE } }
        assertTrue(jump.text.startsWith("跳过 "))
        shot(splash, "1-splash")
        // Advancing the looper 6 seconds runs the countdown out, after which splash has started
        // Main and is finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Main is built from the very intent that splash sent.
        val mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = mainController.get()
        shadowOf(getMainLooper()).idle()
        // First run: the privacy agreement shows until it is accepted.
        assertTrue(main.supportFragmentManager.findFragmentByTag("PrivacyAgreementDialog") is PrivacyAgreementDialog)
        val navigation = (main.binding as ActivityMainBinding).navigation
        // Lists the classes of fragments that are added, not hidden and placed in the main
        // container, so exactly one tab should show.
        fun shown() = main.supportFragmentManager.fragments
            .filter { it.isAdded && !it.isHidden && it.id == com.lanmetor.warehouse.R.id.container }.map { it.javaClass }
        assertEquals(listOf(HomeFragment::class.java), shown())
        listOf(CommodityFragment::class.java, ReportFragment::class.java, MineFragment::class.java, HomeFragment::class.java)
            .forEachIndexed { index, tab ->
                navigation.select((index + 1) % 4)
                shadowOf(getMainLooper()).idle()
                assertEquals(listOf(tab), shown())
                shot(main, "${index + 2}-main-${tab.simpleName}")
            }
        // Declining the agreement (不同意并退出) closes Main.
        (main.supportFragmentManager.findFragmentByTag("PrivacyAgreementDialog") as PrivacyAgreementDialog).binding!!.cancelView.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(main.isFinishing)
        mainController.destroy()
    }

    @Test
    fun splashOverAnExistingTaskFinishesAtOnce() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java)
        // Marking the splash as not the task root before create makes onCreate finish it at once.
        shadowOf(controller.get()).setIsTaskRoot(false)
        controller.create()
        assertTrue(controller.get().isFinishing)
        // The platform destroys a splash finished in onCreate; its countdown never opens Main.
        controller.destroy()
        // Six seconds would cover the countdown, so no started activity proves the destroyed
        // splash never reached Main.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun expiredTokenSignsOutAndAsksToSignInAgain() {
        // A signed-in enterprise user whose token the server no longer knows, as the app stored it.
        val user = runBlocking { newEnterprise() }.copy(token = "expired")
        UserSession.userData = null
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(user))
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
        WarePrefs.setTokenExpired(true)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        var next: android.content.Intent? = null
        // The 401 arrives asynchronously, so this idles the looper and polls up to 100 times, 50
        // ms apart, for about five seconds in all.
        for (i in 0 until 100) {
            shadowOf(getMainLooper()).idle()
            next = shadowOf(main).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        // The 401 cleared the session and relaunched Main (singleTask: the same instance resumes).
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertNull(UserSession.userData)
        // USER_DATA is reset to the empty string, the same value stored for a signed-out user.
        assertEquals("", WarePrefs.prefs.getString("USER_DATA", null))
        // Pausing and resuming brings Main back to the front the way the relaunch does, after
        // which DialogTokenExpired is shown.
        controller.pause().resume()
        shadowOf(getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("DialogTokenExpired") as DialogTokenExpired
        // secondText is the dialog's choice that leads to UserBoardingActivity.
        dialog.binding!!.secondText.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(UserBoardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        controller.destroy()
    }
}
