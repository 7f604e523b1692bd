/*
 * Starts MainActivity under Robolectric with a user written into WarePrefs, then reads Home's hint
 * state, Mine's member card and the update dialog. startMain resets UserSession and the stored
 * preferences before each launch. The @After hook destroys the current activity and stops Koin so
 * the next test can start the app afresh. Changes made on the Backend server, marking an
 * enterprise paid or raising the catalog's app version, reach the screens through an EventBus
 * refresh or through the launch itself. Waits poll with testing's await, since the screens fill in
 * from asynchronous requests.
 */
package com.lanmetor.warehouse.ui

import testing.await
import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.provider.Settings
import app.binding.ActivityMainBinding
import app.binding.DialogAppUpdateBinding
import app.binding.MineBinding
import app.download.WarePrefs
import app.permission.TabPermission
import app.session.UserSession
import app.warehouse.model.UserDataChangedEvent
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.dialog.DialogAppUpdate
import com.lanmetor.warehouse.entity.HintType
import com.lanmetor.warehouse.ui.home.HomeFragment
import com.lanmetor.warehouse.ui.mine.MineFragment
import com.lanmetor.warehouse.ui.mine.MineInfoActivity
import app.binding.ActivityMineInfoBinding
import com.lanmetor.warehouse.ui.mine.UserBoardingActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.Backend
import testing.newEnterprise

/** What Main shows of the signed-in user and the enterprise: Home's hints, Mine's member card, the update offer. */
@RunWith(RobolectricTestRunner::class)
class MainStateTest {
    /**
     * Holds the MainActivity a test last started so stopApp can destroy it; a test that starts a
     * second one destroys the first itself.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stopApp() {
        controller?.destroy()
        // Stopping Koin ends the container the app's start created, since starting Koin again
        // while one is running fails.
        stopKoin()
    }


    /** Main as the app starts it after the privacy agreement, with [user] stored as sign-in leaves it. */
    private fun startMain(user: com.lanmetor.warehouse.entity.UserData?): MainActivity {
        // Reading Backend.server first makes sure it is set up before the activity issues its
        // requests.
        Backend.server
        // With UserSession cleared, the stored USER_DATA string is the only source of the user; a
        // null user is stored as an empty string.
        UserSession.userData = null
        WarePrefs.prefs.putString("USER_DATA", user?.let { WarePrefs.gson.toJson(it) } ?: "")
        // PRIVACY_FIRST_SHOW set to false keeps the first-run privacy agreement from showing.
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller!!.get()
    }

    /**
     * Looks Home up among the added fragments; single fails if there is none or more than one.
     */
    private val MainActivity.home get() = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * Navigation index 3 is Mine, and idling the main looper lets the fragment transaction run
     * before its binding is read.
     */
    private fun MainActivity.mineCard(): MineBinding {
        (binding as ActivityMainBinding).navigation.select(3)
        shadowOf(getMainLooper()).idle()
        return supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding as MineBinding
    }

    @Test
    fun enterpriseAuditAndVipStateShowOnHomeAndMine() {
        val user = runBlocking { newEnterprise() }
        val main = startMain(user)
        val state = main.home.hintViewModel
        // Approved, not paid: Home's modules ask for membership, Mine's card offers it.
        await { state.enterpriseInfo.value }
        assertEquals(HintType.VipExpired, state.hintType)
        // Choosing a guarded tab while the hint is VipExpired shows that hint's des text as a
        // toast.
        main.home.onItemChosen(TabPermission.WareHouseTab)
        assertEquals(HintType.VipExpired.des, ShadowToast.getTextOfLatestToast())
        (main.binding as ActivityMainBinding).navigation.select(3)
        shadowOf(getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding as MineBinding
        assertEquals(main.getString(R.string.str_mine_open_member), mine.vipTextView.text.toString())
        assertEquals(user.nickName ?: user.phone, mine.mineName.text.toString())

        // Paid through the stand-in's own call: the next refresh shows an active member.
        Backend.server.markPaid(user.refId!!)
        // Clearing enterpriseInfo first lets the next await tell the refreshed value from the old
        // one.
        state.enterpriseInfo.value = null
        // UserDataChangedEvent on the default bus triggers the refresh that refetches the now-paid
        // enterprise.
        EventBus.getDefault().post(UserDataChangedEvent())
        await { state.enterpriseInfo.value }
        assertEquals(HintType.None, state.hintType)
        // mine was bound before the refresh, so this checks that the same view updated in place.
        assertEquals(main.getString(R.string.str_membership_renewal), mine.goTextView.text.toString())
        // 我的信息 shows the enterprise and its expiry.
        val info = Robolectric.buildActivity(MineInfoActivity::class.java).setup()
        val shown = info.get().binding as ActivityMineInfoBinding
        // Waits for desMerchant to be filled, since the info screen sets it only after its own
        // request returns.
        await { shown.desMerchant.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(state.enterpriseInfo.value!!.enterpriseName, shown.enterpriseName.text.toString())
        assertEquals(state.enterpriseInfo.value!!.expireDate, shown.desMerchant.text.toString())
        info.destroy()
    }

    @Test
    fun signedOutComesBeforeNoEnterprise() {
        val main = startMain(null)
        assertEquals(HintType.UnLogin, main.home.hintViewModel.hintType)
        main.home.onItemChosen(TabPermission.WareHouseTab)
        // Signed out, choosing a tab starts UserBoardingActivity instead of showing a toast.
        assertEquals(UserBoardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Mine's card offers sign-in.
        assertEquals(main.getString(R.string.str_immediately_login), main.mineCard().mineName.text.toString())
        // The first Main is destroyed here because startMain replaces controller and stopApp only
        // reaches the last one.
        controller!!.destroy()

        // System.nanoTime() % 100000000 keeps at most eight digits, which %08d pads to give an
        // eleven-digit number starting 137.
        val user = Backend.signIn(String.format("137%08d", System.nanoTime() % 100000000))
        val again = startMain(user)
        // Waits for hintType to move off UnLogin before checking which state it settled on.
        await { Unit.takeIf { again.home.hintViewModel.hintType != HintType.UnLogin } }
        assertEquals(HintType.NoneEnterprise, again.home.hintViewModel.hintType)
        again.home.onItemChosen(TabPermission.WareHouseTab)
        assertEquals(HintType.NoneEnterprise.des, ShadowToast.getTextOfLatestToast())
        // Mine's card names the signed-in user.
        assertEquals(user.nickName ?: user.phone, again.mineCard().mineName.text.toString())
    }

    @Test
    fun newerVersionIsOfferedForUpdate() {
        // Edits the catalog's app version in place: versionNumber 2 offers an update, and the
        // finally block sets it back to 1 for later tests.
        val version = Backend.server.catalog.getAsJsonObject("appVersion")
        version.addProperty("versionNumber", 2)
        try {
            val main = startMain(null)
            // Waits for the update check after launch to add DialogAppUpdate under its tag.
            val dialog = await { main.supportFragmentManager.findFragmentByTag("DialogAppUpdate") as DialogAppUpdate? }
            // Idling lets the dialog bind its content before the text is read.
            shadowOf(getMainLooper()).idle()
            assertEquals(version.get("updateContent").asString, (dialog.binding as DialogAppUpdateBinding).contentText.text.toString())
            // 更新 turns the dialog to its download, which runs to the end from the stand-in.
            val view = dialog.binding as DialogAppUpdateBinding
            view.updateButton.performClick()
            assertEquals(main.getString(R.string.str_version_download_hint), view.titleText.text.toString())
            // Waits until the download's progress indicator reaches 100.
            await { view.progressIndicator.takeIf { it.progress == 100 } }
            // The downloaded apk asks for unknown sources; granted there, it is installed even if the settings screen was backed out of.
            val settings = await { shadowOf(main).nextStartedActivityForResult }
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
            // Allowing package installs and then returning RESULT_CANCELED shows that the app
            // re-checks the permission and ignores the result code.
            shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
            shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
            val install = await { shadowOf(main).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, install.action)
            // The install intent views the file under the Android package-archive MIME type.
            assertEquals("application/vnd.android.package-archive", install.type)
        } finally {
            version.addProperty("versionNumber", 1)
        }
    }
}
