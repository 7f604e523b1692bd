/*
 * Tests the store customers screen opened from the store home's tab, using helpers shared from the
 * store package (addCustomer, customerList, rows, tap, clickRow). Each screen is started
 * explicitly from the Intent the previous one fired, because Robolectric only records started
 * activities. The flow is: a refused empty add, two adds, a detail visit that edits and then
 * deletes one customer, and a final check that the list reloaded. finishAll runs after the test.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import testing.clickText
import app.binding.CustomersDetailBinding
import app.binding.EditFormBinding
import app.binding.FrameTextBinding
import app.binding.WareHouseHomeBinding
import com.lanmetor.warehouse.dialog.AddSupplierDialog
import com.lanmetor.warehouse.dialog.WarnDialog
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity
import com.lanmetor.warehouse.ui.warehouse.store.addCustomer
import testing.await
import com.lanmetor.warehouse.ui.warehouse.store.clickRow
import com.lanmetor.warehouse.ui.warehouse.store.customerList
import testing.finishAll
import com.lanmetor.warehouse.ui.warehouse.store.next
import testing.pauseWhile
import com.lanmetor.warehouse.ui.warehouse.store.rows
import com.lanmetor.warehouse.ui.warehouse.store.shopWithGoods
import testing.start
import com.lanmetor.warehouse.ui.warehouse.store.tap
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The store's customers from the store home's 门店客户 tab: add (a name is required), open, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class CustomersTest {
    @After
    fun tearDown() = finishAll()

    @Test
    fun addEditAndDeleteACustomer() {
        val shop = shopWithGoods()
        // The shop goes in as key_extra with key_type 2, the same extras the sales tests use to
        // open this home.
        val home = start(WareHouseHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WareHouseHomeActivity::class.java)
            .putExtra("key_extra", shop).putExtra("key_type", 2))
        (home.binding as WareHouseHomeBinding).tabRecycler.clickRow("门店客户")
        // home.next() is the Intent fired by the tab click. It is started here because Robolectric
        // does not launch it.
        val customers = start(SideBarActivity::class.java, home.next())

        // A customer without a name is refused and not stored.
        tap((customers.binding as app.binding.TitleConfirmBinding).bottomConfirm)
        // Customers reuse AddSupplierDialog under the same tag. The cast throws if the dialog is
        // not showing.
        val empty = customers.supportFragmentManager.findFragmentByTag("AddSupplierDialog") as AddSupplierDialog
        tap((empty.binding as EditFormBinding).label)
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        // Dismissed so that only one dialog with this tag exists when addCustomer looks one up by
        // the same tag.
        empty.dismiss()

        customers.addCustomer("王五", "13600000001")
        customers.addCustomer("李四", "13600000002")
        // Rows read initial|name|phone and are ordered by initial. 李四 (L) comes before 王五 (W) even
        // though it was added second.
        assertEquals(listOf("L|李四|13600000002", "W|王五|13600000001"), customers.customerList().rows())

        // The whole detail visit runs inside the customers screen's pauseWhile wrapper. The final
        // list check runs only after the wrapper returns.
        customers.pauseWhile(fun() {
            clickText({ customers.customerList() }, "王五")
            val detail = start(CustomersDetailActivity::class.java, customers.next())
            val db = detail.binding as CustomersDetailBinding
            // A non-null selectedStaff means the detail has loaded. The edit dialog's prefilled
            // name checked below depends on that.
            await { detail.viewModel.selectedStaff.value }
            tap(db.bottomConfirm)
            val edit = detail.supportFragmentManager.findFragmentByTag("AddSupplierDialog") as AddSupplierDialog
            val form = edit.binding as EditFormBinding
            assertEquals("王五", form.inputA.text.toString())
            form.inputA.setText("王五哥")
            tap(form.label)
            // The rename is confirmed through the view model's clientName rather than through a
            // view.
            await { detail.viewModel.selectedStaff.value?.takeIf { it.clientName == "王五哥" } }

            tap(db.actionView)
            val warn = detail.supportFragmentManager.findFragmentByTag("WarnDialog") as WarnDialog
            tap((warn.binding as FrameTextBinding).secondText)
            // The detail finishing after the warning's secondText shows that the delete was
            // accepted.
            await<Boolean> { detail.isFinishing.takeIf { it } }
        })
        // 王五 is gone (renamed, then deleted) and only 李四 remains. await covers the list's
        // asynchronous reload.
        await { customers.customerList().rows().takeIf { it == listOf("L|李四|13600000002") } }
    }
}
