/*
 * Tests Main's Home tab under Robolectric against the Backend seeded through testing helpers. Each
 * test writes the signed-in user into WarePrefs under USER_DATA before main() builds MainActivity.
 * It then reads HomeFragment's two recyclers: homeRecycler for the module tabs and
 * employeeRecycler for the project list. Every controller goes into controllers so that finishAll
 * can tear it down after the test. A test that needs several states in a row destroys one Main
 * before it builds the next. The UserSession role flags are reset before each test because they
 * live in the process.
 */
package com.lanmetor.warehouse.ui.home

import testing.controllers
import testing.start
import testing.finishAll
import testing.await
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentHomeBinding
import app.download.WarePrefs
import app.warehouse.repository.UserRepository
import app.warehouse.repository.addManager
import app.warehouse.repository.readManagerList
import app.binding.DetailPanelBinding
import com.lanmetor.warehouse.dialog.AddOperationManagerDialog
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.newEnterprise
import testing.ok
import testing.idleFor
import testing.employees
import testing.employeeRepo
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertNull

/** Main's Home tab: the project list of a paid enterprise and the project tap. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /** The role flags live in the process, as after a fresh start. */
    @org.junit.Before
    fun freshSession() {
        // UserSession is a process-wide object, so a boss flag set by an earlier test would
        // otherwise carry over into this one.
        app.session.UserSession.isBoss = false
        app.session.UserSession.isOperationsManager = false
    }

    /**
     * Runs after every test and tears down every controller in controllers.
     */
    @After
    fun stopApp() = finishAll()

    /** A signed-in boss of a paid enterprise with one operations manager added through the app's call. */
    private fun paidBoss(vararg managers: Pair<String, String>): UserData {
        // The enterprise is created and marked paid by its refId. Managers are then added through
        // the repository's addManager.
        val user = runBlocking { newEnterprise() }
        Backend.server.markPaid(user.refId!!)
        val repo = UserRepository(Backend.service(UserService::class.java))
        managers.forEach { (name, phone) -> runBlocking { repo.safeApiCall { repo.addManager(mapOf("name" to name, "phone" to phone)) }.ok() } }
        // Main reads this stored user as it starts, so both prefs must be written before main() is
        // called.
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(user))
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
        return user
    }


    /**
     * setup() takes Main through create, start and resume. The controller is recorded so that it
     * can be destroyed later.
     */
    private fun main(): Pair<MainActivity, HomeFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers += controller
        val main = controller.get()
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * Searches depth-first for the first RecyclerView. runCatching turns a child branch with none
     * into null, so the search moves on to its siblings. The call throws only when the whole tree
     * holds no RecyclerView.
     */
    private fun rows(view: View): RecyclerView =
        if (view is RecyclerView) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            (view.getChildAt(i) as? ViewGroup)?.let { runCatching { rows(it) }.getOrNull() }
        }

    /**
     * Reads only children the layout has created, so the list must be measured and laid out first.
     * Children with no employee_name view are skipped.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(com.lanmetor.warehouse.R.id.employee_name)?.text?.toString() }

    @Test
    fun projectListOfAPaidBossLeadsToTheManagersDashboard() {
        paidBoss("李经理" to "13600000001", "王经理" to "13600000002")
        val (main, home) = main()
        val binding = home.binding as FragmentHomeBinding
        // The list ends with an add row. With two managers there are three items, so waiting for
        // at least two allows for the add row not being there yet.
        val list = await { rows(binding.employeeRecycler).takeIf { binding.employeeRecycler.isShown && (it.adapter?.itemCount ?: 0) >= 2 } }
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its child views.
        // Without it, getChildAt returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(View.GONE, binding.homeRecycler.visibility)
        assertEquals(listOf("李经理", "王经理"), names(list).take(2))

        // Child 1 is the second manager. The intent carries the operations manager type and that
        // manager as a parcel.
        list.getChildAt(1).performClick()
        val next: Intent = await { shadowOf(main).nextStartedActivity }
        assertEquals(FinanceHomeActivity::class.java.name, next.component!!.className)
        assertEquals(RoleType.OperationsManager.type, next.getIntExtra("key_type", 0))
        assertEquals("王经理", next.getParcelableExtra<com.lanmetor.warehouse.entity.ProjectManagerBean>("key_extra")!!.name)
    }

    @Test
    fun theBossAddsAnOperationsManagerFromTheListsLastRow() {
        paidBoss("李经理" to "13600000011")
        val (main, home) = main()
        val binding = home.binding as FragmentHomeBinding
        // One manager plus the trailing add row makes two items, so child 1 is the add row.
        val list = await { rows(binding.employeeRecycler).takeIf { binding.employeeRecycler.isShown && it.adapter?.itemCount == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).performClick()
        val dialog = await { home.childFragmentManager.findFragmentByTag("AddOperationManagerDialog") as AddOperationManagerDialog? }
        val form = dialog.binding as DetailPanelBinding
        // The name is typed with spaces around it, and the stored name compared at 420 has none.
        form.inputFirst.setText(" 赵经理 ")
        form.inputSecond.setText("13600000012")
        form.valueText.performClick()
        // Waits until the list has a third item and the dialog has been dismissed, which means the
        // add has completed.
        await { list.adapter?.takeIf { it.itemCount == 3 && !dialog.isAdded } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("李经理", "赵经理"), names(list).take(2))
        assertEquals(3, list.adapter!!.itemCount)
        val stored = runBlocking { UserRepository(Backend.service(UserService::class.java)).run { safeApiCall { readManagerList() }.ok() } }
        assertEquals(listOf("李经理", "赵经理"), stored.map { it.name })
    }

    @Test
    fun homeRefusesWhatTheStatusDoesNotAllow() {
        // Signed out: a module tab leads to sign-in.
        app.session.UserSession.userData = null
        // With no user in the session and an empty USER_DATA, Main starts signed out.
        WarePrefs.prefs.putString("USER_DATA", "")
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
        var (main, home) = main()
        // Lays out homeRecycler and taps its first module tab, then idles so the tap's result is
        // posted.
        fun tapTab(): Unit { val tabs = (home.binding as FragmentHomeBinding).homeRecycler
            tabs.measure(0, 0); tabs.layout(0, 0, 1080, 1920); tabs.getChildAt(0).performClick(); shadowOf(getMainLooper()).idle() }
        idleFor(500)
        tapTab()
        assertEquals(com.lanmetor.warehouse.ui.mine.UserBoardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Destroys this stage's Main, so the next main() call adds the only controller and index 0
        // again points at the current one.
        controllers.removeAt(0).destroy()

        // Unpaid enterprise: the project list stays hidden and a tab asks for membership.
        val user = runBlocking { newEnterprise() }
        // The manager is added while the enterprise is still unpaid, so the project list is
        // hidden.
        val repo = UserRepository(Backend.service(UserService::class.java))
        runBlocking { repo.safeApiCall { repo.addManager(mapOf("name" to "钱经理", "phone" to "13600000021")) }.ok() }
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(user))
        main().let { main = it.first; home = it.second }
        // Waits for the audit status before checking visibility, because the Home tab decides what
        // to show from it.
        await { home.hintViewModel.auditStatus.value }
        idleFor(500)
        assertEquals(View.VISIBLE, (home.binding as FragmentHomeBinding).homeRecycler.visibility)
        assertEquals(false, (home.binding as FragmentHomeBinding).employeeRecycler.isShown)
        tapTab()
        assertEquals("请您开通会员", ShadowToast.getTextOfLatestToast())
        controllers.removeAt(0).destroy()

        // Paid: a disabled manager is refused, and the add form refuses an empty name.
        Backend.server.markPaid(user.refId!!)
        // Takes the staffId of the one manager named 钱经理. Setting its status to 0 disables that
        // identity.
        val staffId = runBlocking { employees() }.single { it.name == "钱经理" }.staffId!!
        runBlocking { employeeRepo().run { safeApiCall { employeeService.status(toRequestBody(mapOf("staffId" to staffId, "status" to 0))) }.ok() } }
        main().let { main = it.first; home = it.second }
        val binding = home.binding as FragmentHomeBinding
        val list = await { rows(binding.employeeRecycler).takeIf { binding.employeeRecycler.isShown && it.adapter?.itemCount == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Child 0 is the disabled manager. The tap is refused with a toast.
        list.getChildAt(0).performClick()
        idleFor(500)
        assertEquals("身份已被停用", ShadowToast.getTextOfLatestToast())
        // Nothing opens for it (a relaunch of Main itself, left by an earlier 401 of the signed-out stage, is not the project).
        assertNull(generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className != MainActivity::class.java.name })
        list.getChildAt(1).performClick()
        val dialog = await { home.childFragmentManager.findFragmentByTag("AddOperationManagerDialog") as AddOperationManagerDialog? }
        (dialog.binding as DetailPanelBinding).inputSecond.setText("13600000022")
        (dialog.binding as DetailPanelBinding).valueText.performClick()
        idleFor(500)
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        // The backend still holds only the first manager, so the refused form saved nothing.
        assertEquals(listOf("钱经理"), runBlocking { repo.safeApiCall { repo.readManagerList() }.ok() }.map { it.name })
    }

    @Test
    fun aKeepersProjectOpensTheTabsItsRoleAllows() {
        // The enterprise is paid and has one warehouse, and the keeper is bound to that warehouse.
        val boss = runBlocking { newEnterprise() }
        Backend.server.markPaid(boss.refId!!)
        val warehouse = runBlocking { testing.addWarehouse("一号仓") }
        // The employee is added with the Librarian role type.
        runBlocking { employeeRepo().run { safeApiCall { employeeService.addEmployee(toRequestBody(
            mapOf("name" to "库管小周", "phone" to "13600000061", "type" to RoleType.Librarian.type, "warehouseId" to warehouse.warehouseId))) }.ok() } }
        // Signs in as the new keeper, and that user, not the boss, is stored for Main.
        val keeper = Backend.signIn("13600000061")
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(keeper))
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
        val (main, home) = main()
        val binding = home.binding as FragmentHomeBinding
        // A keeper's list has one item, its own row, with no add row after it.
        val list = await { rows(binding.employeeRecycler).takeIf { binding.employeeRecycler.isShown && it.adapter?.itemCount == 1 } }
        assertEquals(listOf("库管小周"), names(list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }))
        list.getChildAt(0).performClick()
        val next: Intent = await { shadowOf(main).nextStartedActivity }
        assertEquals(RolePermissionActivity::class.java.name, next.component!!.className)

        val role = start(RolePermissionActivity::class.java, next)
        val tabs = (role.binding as app.binding.BannerTabBinding).tabList.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val beans = (0 until tabs.adapter!!.itemCount).map { (tabs.adapter as app.adapter.RoleTypeAdapter).getItem(it) as com.lanmetor.warehouse.entity.RoleTypeBean }
        // The keeper's role enables only the warehouse tab out of all the listed beans.
        assertEquals(listOf(app.permission.TabPermission.WareHouseTab), beans.filter { it.enable }.map { it.type })
        tabs.getChildAt(0).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity::class.java.name, shadowOf(role).nextStartedActivity.component!!.className)
    }
}
