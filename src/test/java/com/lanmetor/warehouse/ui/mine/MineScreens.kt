package com.lanmetor.warehouse.ui.mine

import testing.start
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import app.binding.ActivityMainBinding
import app.download.WarePrefs
import app.session.UserSession
import com.lanmetor.warehouse.ui.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Helpers of the Mine tests: Main started for the session's user, its Mine tab, and waiting on the stand-in. */
object MineScreens {
    /** Main as the app starts it for the user in the session (stored as USER_DATA), on its Mine tab. */
    fun mainOnMine(): Pair<MainActivity, MineFragment> {
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(UserSession.userData))
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
        val main = start(MainActivity::class.java)
        (main.binding as ActivityMainBinding).navigation.select(3)
        shadowOf(getMainLooper()).idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** Taps cell [index] of Mine's feature grid. */
    fun tapFeature(mine: MineFragment, index: Int) {
        val grid = (mine.binding as app.binding.MineBinding).rvFeature
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
    }

    fun click(view: View) { view.performClick(); shadowOf(getMainLooper()).idle() }
}
