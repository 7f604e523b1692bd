package com.lanmetor.warehouse.ui.home

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentHomeBinding
import app.download.WarePrefs
import app.warehouse.repository.UserRepository
import app.warehouse.repository.addManager
import com.lanmetor.warehouse.apis.UserService
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.UserData
import com.lanmetor.warehouse.ui.MainActivity
import com.lanmetor.warehouse.ui.report.finance.FinanceHomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.Backend
import testing.newEnterprise
import testing.ok

/** Main's Home tab: the project list of a paid enterprise and the project tap. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun stopApp() {
        controllers.forEach { it.destroy() }
        stopKoin()
    }

    /** A signed-in boss of a paid enterprise with one operations manager added through the app's call. */
    private fun paidBoss(vararg managers: Pair<String, String>): UserData {
        val user = runBlocking { newEnterprise() }
        Backend.server.markPaid(user.refId!!)
        val repo = UserRepository(Backend.service(UserService::class.java))
        managers.forEach { (name, phone) -> runBlocking { repo.safeApiCall { repo.addManager(mapOf("name" to name, "phone" to phone)) }.ok() } }
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(user))
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
        return user
    }

    private fun <T> await(done: () -> T?): T {
        repeat(200) {
            shadowOf(getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun main(): Pair<MainActivity, HomeFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers += controller
        val main = controller.get()
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun rows(view: View): RecyclerView =
        if (view is RecyclerView) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            (view.getChildAt(i) as? ViewGroup)?.let { runCatching { rows(it) }.getOrNull() }
        }

    @Test
    fun projectListOfAPaidBossLeadsToTheManagersDashboard() {
        paidBoss("李经理" to "13600000001", "王经理" to "13600000002")
        val (main, home) = main()
        val binding = home.binding as FragmentHomeBinding
        val list = await { rows(binding.employeeRecycler).takeIf { binding.employeeRecycler.isShown && (it.adapter?.itemCount ?: 0) >= 2 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(View.GONE, binding.homeRecycler.visibility)
        val names = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(com.lanmetor.warehouse.R.id.employee_name)?.text?.toString() }
        assertEquals(listOf("李经理", "王经理"), names.take(2))

        list.getChildAt(1).performClick()
        val next: Intent = await { shadowOf(main).nextStartedActivity }
        assertEquals(FinanceHomeActivity::class.java.name, next.component!!.className)
        assertEquals(RoleType.OperationsManager.type, next.getIntExtra("key_type", 0))
        assertEquals("王经理", next.getParcelableExtra<com.lanmetor.warehouse.entity.ProjectManagerBean>("key_extra")!!.name)
    }
}
