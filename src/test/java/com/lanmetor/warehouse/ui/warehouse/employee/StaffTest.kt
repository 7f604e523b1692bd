/*
 * Robolectric tests of staff lists opened from the operations home, from a boss request and from
 * the purchase home, checked both through the views and through employees() on the backend. rows
 * finds the RecyclerView inside a refresh container, laidOut gives it children to click, and names
 * reads the employee name of each visible row. Clicks start activities only as recorded Intents,
 * so each next screen is started by hand from shadowOf(...).nextStartedActivity. The tests cover
 * adding, disabling, deleting, the refusal toasts, handing over the boss role, and a buyer tied to
 * a picked warehouse.
 */
package com.lanmetor.warehouse.ui.warehouse.employee

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailPanelBinding
import app.binding.EmployeeDetailBinding
import app.binding.EmployeeListBinding
import app.binding.FrameTextBinding
import com.lanmetor.warehouse.dialog.AddEmployeeDialog
import com.lanmetor.warehouse.dialog.WarnDialog
import com.lanmetor.warehouse.ui.operation.OperationHomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.*

/** Staff from the operations home: the list, adding a member, and disabling one on its detail screen. */
@RunWith(RobolectricTestRunner::class)
class StaffTest {
    @After
    fun stopApp() = finishAll()


    // Depth-first search for the first RecyclerView. runCatching turns a branch that has none,
    // where firstNotNullOf throws, into null so the search moves on. The top call still throws if
    // the whole tree has none, or if it is given a plain non-group view.
    private fun rows(view: View): RecyclerView =
        if (view is RecyclerView) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            (view.getChildAt(i) as? ViewGroup)?.let { runCatching { rows(it) }.getOrNull() }
        }

    // A RecyclerView creates no children until it is measured and laid out, so this runs before
    // any getChildAt or names call; it returns the same view.
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun operationsStaffListAddsAndDisablesAMember() {
        runBlocking { newEnterprise() }
        val operations = start(OperationHomeActivity::class.java)
        val tabs = (operations.binding as app.binding.TabListBinding).tabList.laidOut()
        tabs.getChildAt(2).performClick()   // 人员管理
        // The tab click only records the Intent, so the list screen is started from it.
        val listIntent = shadowOf(operations).nextStartedActivity
        val list = start(EmployeeListActivity::class.java, listIntent)
        val binding = list.binding as EmployeeListBinding
        // The list loads asynchronously; at least one row, the boss, has to exist before names are
        // read.
        val rows = await { rows(binding.refreshView).takeIf { (it.adapter?.itemCount ?: 0) >= 1 } }
        assertEquals(listOf(BOSS), names(rows.laidOut()))

        // The listener is invoked directly rather than through a click.
        binding.bottomConfirm.confirmListener!!.onClick(binding.bottomConfirm)
        val dialog = await { list.supportFragmentManager.findFragmentByTag("AddEmployeeDialog") as AddEmployeeDialog? }
        (dialog.binding as DetailPanelBinding).inputFirst.setText("小王")
        (dialog.binding as DetailPanelBinding).inputSecond.setText("13700000041")
        (dialog.binding as DetailPanelBinding).valueText.performClick()
        await { rows.adapter!!.takeIf { it.itemCount == 2 } }
        assertEquals(listOf(BOSS, "小王"), names(rows.laidOut()))
        // A newly added member is stored with status 1; disabling it later sets 0.
        assertEquals(1, runBlocking { employees() }.single { it.name == "小王" }.status)

        rows.getChildAt(1).performClick()
        // The boss is row 0, so row 1 is 小王.
        val detail = start(EmployeeDetailActivity::class.java, shadowOf(list).nextStartedActivity)
        val info = detail.binding as EmployeeDetailBinding
        await { info.employeeName.text.toString().takeIf { it == "小王" } }
        info.stopStatus.performClick()
        val warn = await { detail.supportFragmentManager.findFragmentByTag("WarnDialog") as WarnDialog? }
        (warn.binding as FrameTextBinding).secondText.performClick()
        // await keeps polling the backend until 小王's status reads 0.
        await { runBlocking { employees() }.single { it.name == "小王" }.status.takeIf { it == 0 } }

        // A disabled member can be deleted; the list drops it.
        await { info.deleteEmployee.takeIf { it.isShown } }.performClick()
        // The delete confirmation is a second WarnDialog; it is told apart from the first by
        // identity, because both may still be listed in the fragment manager.
        val confirm = await { detail.supportFragmentManager.findFragments<WarnDialog>().lastOrNull { it !== warn } }
        (confirm.binding as FrameTextBinding).secondText.performClick()
        await { detail.takeIf { it.isFinishing } }
        // After the detail screen finishes, the list drops back to one row.
        await { rows.adapter!!.takeIf { it.itemCount == 1 } }
        assertEquals(listOf(BOSS), runBlocking { employees() }.map { it.name })
    }

    // Returns only the fragments of type F, in the manager's order.
    private inline fun <reified F> androidx.fragment.app.FragmentManager.findFragments() = fragments.filterIsInstance<F>()

    @Test
    fun staffRulesAndTheBossHandover() {
        runBlocking { newEnterprise() }
        // The request asks for a BOSS-role list in the BossOrOperationsManager show type, with the
        // other flags false and both nullable fields null.
        val request = com.lanmetor.warehouse.entity.EmployeeRequestBean(false, false, com.lanmetor.warehouse.entity.RoleType.BOSS.type,
            com.lanmetor.warehouse.entity.EmployeeShowType.BossOrOperationsManager.type, null, null, false, false)
        val list = start(EmployeeListActivity::class.java, Intent().putExtra("key_extra", request))
        val binding = list.binding as EmployeeListBinding
        val rows = await { rows(binding.refreshView).takeIf { (it.adapter?.itemCount ?: 0) >= 1 } }
        binding.bottomConfirm.confirmListener!!.onClick(binding.bottomConfirm)
        val dialog = await { list.supportFragmentManager.findFragmentByTag("AddEmployeeDialog") as AddEmployeeDialog? }
        val form = dialog.binding as DetailPanelBinding
        // An empty name, then an empty phone, are refused and nothing is stored.
        form.inputSecond.setText("13700000051")
        form.valueText.performClick()
        // The toast is compared with a string resource looked up by its numeric id.
        assertEquals(list.getString(2131820885), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        form.inputFirst.setText("小李")
        form.inputSecond.setText("")
        form.valueText.performClick()
        assertEquals(list.getString(2131820947), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // idleFor gives any save a chance to run before the backend is checked for the refused
        // entries.
        idleFor(300)
        assertEquals(listOf(BOSS), runBlocking { employees() }.map { it.name })
        form.inputSecond.setText("13700000051")
        form.valueText.performClick()
        await { rows.adapter!!.takeIf { it.itemCount == 2 } }

        // The boss hands the boss role to 小李 and Main starts again.
        rows.laidOut().getChildAt(1).performClick()
        val detail = start(EmployeeDetailActivity::class.java, shadowOf(list).nextStartedActivity)
        val info = detail.binding as EmployeeDetailBinding
        // Handing over the role restarts MainActivity, which is recorded as the detail screen's
        // next Intent.
        await { info.removeToBoss.takeIf { it.isShown } }.performClick()
        val main = await { shadowOf(detail).nextStartedActivity }
        assertEquals(com.lanmetor.warehouse.ui.MainActivity::class.java.name, main.component!!.className)
        // 小李's types become exactly "1", the value that marks a boss.
        assertEquals("1", runBlocking { employees() }.single { it.name == "小李" }.types)
    }

    // Only laid-out children are read, so laidOut has to run first; a row without an employee_name
    // view is skipped.
    private fun names(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<android.widget.TextView>(com.lanmetor.warehouse.R.id.employee_name)?.text?.toString()
    }

    @Test
    fun purchaseHomeAddsABuyerKeptToItsWarehouses() {
        runBlocking { newEnterprise() }
        val warehouse = runBlocking { addWarehouse("二号仓") }
        // What the home's project tap stored for an operations manager.
        com.lanmetor.warehouse.entity.RolePermissionChecker.permission = com.lanmetor.warehouse.entity.PermissionBean(mutableListOf(2))
        val purchase = start(com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseHomeActivity::class.java)
        val tabs = tabsOf(purchase).laidOut()
        tabs.getChildAt(3).performClick()   // 经手人管理
        val list = start(EmployeeListActivity::class.java, shadowOf(purchase).nextStartedActivity)
        val binding = list.binding as EmployeeListBinding
        // The RecyclerView is taken at once, and idleFor(500) then gives its first load time
        // before the add dialog opens.
        val rows = rows(binding.refreshView)
        idleFor(500)
        binding.bottomConfirm.confirmListener!!.onClick(binding.bottomConfirm)
        val dialog = await { list.supportFragmentManager.findFragmentByTag("AddManagerDialog") as com.lanmetor.warehouse.dialog.AddManagerDialog? }
        val form = dialog.binding as DetailPanelBinding
        form.inputFirst.setText("采购老周")
        form.inputSecond.setText("13700000071")
        form.valueText.performClick()
        // Saving a buyer without a warehouse is refused with a toast.
        assertEquals("请选择仓库", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        form.amountText.performClick()
        // The warehouse picker's Intent is recorded on the application, not on the purchase
        // activity, so it is read from there.
        val choose = start(com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity::class.java, shadowOf(purchase.application).nextStartedActivity)
        val picks = await { rows((choose.binding as app.binding.ChooseWareBinding).refreshList).takeIf { it.adapter?.itemCount == 1 } }.laidOut()
        picks.getChildAt(0).performClick()
        (choose.binding as app.binding.ChooseWareBinding).titleAction.performClick()
        await { form.amountText.text.toString().takeIf { it == "二号仓" } }
        form.valueText.performClick()
        await { rows.adapter?.takeIf { it.itemCount == 2 } }
        assertEquals(listOf(BOSS, "采购老周"), names(rows.laidOut()))
        val buyer = runBlocking { employees() }.single { it.name == "采购老周" }
        // The stored buyer has types "6", and warehouseNames holds only the picked warehouse.
        assertEquals("6", buyer.types)
        assertEquals("二号仓", buyer.warehouseNames)
    }

    // Returns the first TabRecyclerView anywhere in the window's view tree, in the pre-order of
    // allViews.
    private fun tabsOf(activity: android.app.Activity): RecyclerView =
        activity.window.decorView.let { root -> allViews(root).filterIsInstance<com.lanmetor.warehouse.widget.TabRecyclerView>().first() }

    // Flattens the tree in pre-order: the view itself, then each child's subtree in child order.
    private fun allViews(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
