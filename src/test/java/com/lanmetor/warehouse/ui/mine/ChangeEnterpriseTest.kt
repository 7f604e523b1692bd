/*
 * Switches a signed-in user between two enterprises through Mine's switch icon and ChangeActivity.
 * The first test sets up one phone as a seller in the first enterprise and as the registered boss
 * of the second. It starts Main on the second, taps the first in the list, and checks the session,
 * the stored USER_DATA, Main's loaded enterprise and the boss flag. The second test gives
 * ChangeActivity an expired token and waits for the sign-in-expired toast.
 */
package com.lanmetor.warehouse.ui.mine

import testing.next
import testing.start
import testing.finishAll
import testing.await
import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityMainBinding
import app.binding.CheckBoxRowBinding
import app.binding.MineBinding
import app.binding.SimpleListBinding
import app.download.WarePrefs
import app.session.UserSession
import app.viewmodel.MainViewModel
import com.lanmetor.warehouse.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Backend
import testing.BOSS
import testing.enterpriseRepo
import testing.ok
import testing.unique
import testing.newEnterprise
import testing.addShop
import testing.employeeRepo
import app.warehouse.repository.EmployeeAddCall

/** Switching enterprise: Mine's switch icon opens ChangeActivity, a tap signs into that enterprise and Main loads it. */
@RunWith(RobolectricTestRunner::class)
class ChangeEnterpriseTest {

    @After
    fun stopApp() = finishAll()


    @Test
    fun tapAnotherEnterpriseSignsIntoIt() {
        // One user, a seller in another boss's first enterprise, who registered the second, the current one.
        val phone = String.format("135%08d", System.nanoTime() % 100000000)
        // The phone number is built from nanoTime modulo 100000000, padded to eight digits after
        // 135. For example, a remainder of 12345678 gives 13512345678, so separate runs rarely
        // repeat a phone. unique does the same job for the names.
        val first = unique("一号企业")
        val second = unique("二号企业")
        runBlocking {
            newEnterprise(first)
            val shop = addShop(unique("门店"))
            // The seller is added to a shop of the first enterprise under the new phone. signIn
            // then switches the backend to that phone.
            employeeRepo().run { safeApiCall { EmployeeAddCall(this, mapOf("name" to "王五", "phone" to phone, "shopId" to shop.id))() }.ok() }
            Backend.signIn(phone)
            // Registering the second enterprise returns the user who becomes the session, with the
            // second enterprise as the current one.
            UserSession.userData = enterpriseRepo().registerEnterprise(BOSS, 1, "1990-01-01", second, emptyList(), BOSS, "110101199001011234").ok()
        }
        val secondId = UserSession.userData!!.refId
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(UserSession.userData))
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)

        val main = start(MainActivity::class.java)
        // Waits until Main has loaded the second enterprise. Registering made this user its boss.
        await { main.getViewModel<MainViewModel>().enterpriseInfo.value?.takeIf { it.enterpriseName == second } }
        assertTrue(UserSession.isBoss)
        (main.binding as ActivityMainBinding).navigation.select(3)
        // Index 3 is the Mine tab. The looper is idled so the fragment is attached.
        shadowOf(getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        (mine.binding as MineBinding).ivChange.performClick()
        val change = next(main, ChangeActivity::class.java)
        val list = (change.binding as SimpleListBinding).recyclerList
        // The list shows both enterprises, in the order first, second. The current one, the
        // second, is checked.
        await { list.adapter?.itemCount?.takeIf { it == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as app.adapter2.BindingViewHolder<*>).binding as CheckBoxRowBinding
        val rows = (0..1).map { row(it) }
        assertEquals(listOf(first, second), rows.map { it.label.text.toString() })
        assertTrue(rows[1].checkBox.isChecked)

        rows[0].root.performClick()
        await { change.isFinishing.takeIf { it } }
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast())
        val now = UserSession.userData!!
        assertTrue(now.refId != secondId)
        // The switch also rewrites the stored user. The new refId appears in the USER_DATA JSON,
        // so a restart would keep the switch. Main then reloads, and the user is only a seller
        // there, so isBoss turns false.
        assertTrue(WarePrefs.prefs.getString("USER_DATA", "")!!.contains("\"refId\":${now.refId}"))
        // Main hears of the switch and loads the first enterprise.
        await { main.getViewModel<MainViewModel>().enterpriseInfo.value?.takeIf { it.enterpriseName == first } }
        // A seller there: the boss's flags (VIP card, reports) go with the switch.
        assertEquals(false, UserSession.isBoss)
    }

    @Test
    fun refusedEnterpriseListShowsTheMessage() {
        // The expired token makes the backend refuse the enterprise list as ChangeActivity opens
        // it.
        UserSession.userData = runBlocking { newEnterprise() }.copy(token = "expired")
        start(ChangeActivity::class.java)
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "登录已失效，请重新登录" } }
    }
}
