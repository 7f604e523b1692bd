/*
 * Robolectric test of the warehouse list and its add and edit form, opened the way the Home grid's
 * storage item opens them. warehouseList starts RolePermissionActivity as a boss and follows it to
 * ChooseWareActivity. pick stands in for the staff picker: it checks the Intent the form's last
 * row starts, then posts the chosen staff on EventBus with the role from that Intent. The test
 * checks the form's refusals, then opens the new warehouse's home and renames it through the 设置
 * tab.
 */
package com.lanmetor.warehouse.ui.warehouse

import android.content.Intent
import android.view.View
import app.binding.ChooseWareBinding
import app.binding.DetailFormBinding
import app.binding.WareHouseHomeBinding
import app.permission.TabPermission
import app.warehouse.model.EmployeeList
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.ui.home.RolePermissionActivity
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.*
import app.warehouse.repository.wareHouseList

/** Warehouses: the list in browse mode, adding and editing one, and its home. */
@RunWith(RobolectricTestRunner::class)
class WarehouseTest : Screens() {
    @After
    fun stopApp() {
        finishAll()
    }

    /** The warehouse list as the Home grid's 仓库 item opens it (RolePermissionActivity, Storage). */
    fun warehouseList(): ChooseWareActivity {
        // The role screen gets a PermissionBean holding only the BOSS type under key_from, and
        // choosing Storage starts the warehouse list.
        val role = start(RolePermissionActivity::class.java, android.content.Intent().putExtra("key_from", com.lanmetor.warehouse.entity.PermissionBean(mutableListOf(com.lanmetor.warehouse.entity.RoleType.BOSS.type))))
        role.onItemChosen(TabPermission.Storage)
        return next(role, ChooseWareActivity::class.java)
    }

    /** Picks [staff] in the staff picker a form's "+" opened, as its confirm posts them. */
    fun pick(from: android.app.Activity, list: androidx.recyclerview.widget.RecyclerView, staff: List<com.lanmetor.warehouse.entity.EmployeeBean>) {
        // The last row of a staff list is the "+" that opens the picker.
        list.rows().last().performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(EmployeeListActivity::class.java.name, intent.component!!.className)
        // The EmployeeList event carries the roleType taken from the picker's request, so the form
        // can match it to the list that asked. idle then lets the subscriber handle it.
        val request = intent.getParcelableExtra<EmployeeRequestBean>("key_extra")!!
        EventBus.getDefault().post(EmployeeList(request.roleType, staff))
        idle()
    }

    @Test
    fun addAWarehouseOpenItsHomeAndEditIt() {
        runBlocking { newEnterprise(); addWarehouse("一号仓") }
        // types is a comma-separated string, and a boss is any employee whose types include "1".
        val boss = runBlocking { employees() }.filter { "1" in it.types.orEmpty().split(",") }
        val list = warehouseList()
        val listView = (list.binding as ChooseWareBinding)
        // The list has to show the seeded 一号仓 before adding, so the later count of two holds only
        // the new warehouse besides it.
        await { list.pickerAdapter.items?.takeIf { it.size == 1 } }
        listView.addWareHose.performClick()
        val form = next(list, AddWareActivity::class.java)
        val f = form.binding as DetailFormBinding
        // An empty name is refused first, then a missing 库管员, so each confirm is checked against
        // its own toast.
        f.bottomConfirm.confirm()
        assertEquals(form.getString(R.string.str_pls_enter_ware_house_name), ShadowToast.getTextOfLatestToast())
        f.inputText.setText("二号仓")
        f.bottomConfirm.confirm()
        assertEquals("请选择库管员", ShadowToast.getTextOfLatestToast())
        // The form has two staff lists, detailList and itemList, and both are filled with the
        // boss.
        pick(form, f.detailList, boss)
        pick(form, f.itemList, boss)
        // The chosen employee's row does not open the picker again.
        f.detailList.rows().first().performClick()
        // A null Intent means the tap started no activity.
        assertEquals(null, shadowOf(form).nextStartedActivity)
        f.bottomConfirm.confirm()
        await { form.takeIf { it.isFinishing } }
        // The list refreshes after the form finishes, so await polls until it shows two rows.
        val rows = await { listView.refreshList.rows().takeIf { it.size == 2 } }
        assertTrue(rows.any { it.shows("二号仓") })

        // A row opens the warehouse home: its name, today's figures and the warehouse tabs.
        rows.first { it.shows("二号仓") }.performClick()
        val home = next(list, WareHouseHomeActivity::class.java)
        val h = home.binding as WareHouseHomeBinding
        assertEquals("二号仓", h.titleBar.texts().first { it.isNotEmpty() })
        // The tabs load asynchronously; await waits for all five before their labels are compared
        // in order.
        val tabs = await { h.tabRecycler.rows().takeIf { it.size == 5 } }
        assertEquals(listOf("入库登记", "盘仓管理", "入库管理", "仓库报表", "设置"), tabs.map { it.texts().first { t -> t.isNotEmpty() } })
        // stockInCount is filled once today's figures arrive; it only has to be non-empty.
        await { h.stockInCount.text.toString().takeIf { it.isNotEmpty() } }

        // 设置 opens the form on this warehouse; a new name is saved.
        tabs[4].performClick()
        val edit = next(home, AddWareActivity::class.java)
        val e = edit.binding as DetailFormBinding
        // The edit form loads the current name before it is replaced.
        await { e.inputText.text.toString().takeIf { it == "二号仓" } }
        e.inputText.setText("三号仓")
        e.bottomConfirm.confirm()
        await { edit.takeIf { it.isFinishing } }
        // The rename is checked on page 1 of the backend list.
        assertTrue(runBlocking { wareHouseRepo().run { safeApiCall { wareHouseList(1) }.ok().list } }.any { it.warehouseName == "三号仓" })
    }
}
