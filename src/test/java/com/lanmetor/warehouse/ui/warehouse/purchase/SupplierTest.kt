/*
 * Drives the purchase section's supplier screens under Robolectric and checks each step twice:
 * once on screen and once in the stored list that supplierNames reads back through the purchase
 * repository. One supplier is seeded by API before any screen opens. The test then goes from the
 * purchase home to the list, the add dialog, the detail screen, its edit and delete dialogs, and
 * back to a recreated list. The order of steps matters, because each screen is reached only from
 * the one before it, and each check awaits the asynchronous load it depends on.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import app.binding.EditFormBinding
import app.binding.FrameTextBinding
import app.warehouse.repository.GetEnterpriseSupplierListContinuation
import com.lanmetor.warehouse.apis.EnterpriseSupplierRequest
import app.binding.SupplierBinding
import app.binding.SupplierDetailBinding
import com.lanmetor.warehouse.dialog.AddSupplierDialog
import com.lanmetor.warehouse.dialog.EditSupplierDialog
import com.lanmetor.warehouse.dialog.WarnDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.*

/** Purchase home → suppliers: add (an empty name refused), open one, edit it, delete it. */
@RunWith(RobolectricTestRunner::class)
class SupplierTest : ScreenTest() {

    // Reads suppliers straight from the repository, not the UI. It flattens the supplierVoList of
    // every item that ok() returns into one list of names, in the order the server gives them.
    // Callers sort before comparing wherever two names are expected.
    private fun supplierNames() = runBlocking {
        purchaseRepo().run { safeApiCall { GetEnterpriseSupplierListContinuation(this, EnterpriseSupplierRequest()).execute() }.ok() }
            .flatMap { it.supplierVoList }.map { it.supplierName }
    }

    @Test
    fun addOpenEditAndDeleteASupplier() {
        Backend.server
        boss()
        // Seeded by API so the list already holds one row when it opens. The await below waits for
        // that row to load.
        runBlocking { addSupplier("华东供应") }
        val home = start(PurchaseHomeActivity::class.java)
        clickText({ home.window.decorView }, "供应商")
        val list = next(home, SupplierActivity::class.java)
        val listView = list.binding as SupplierBinding
        await { textView(listView.recyclerView, "华东供应") }

        listView.bottomConfirm.confirm()
        // The dialog is found by its fragment tag. The cast throws if no AddSupplierDialog is
        // showing under that tag.
        val add = dialog<AddSupplierDialog>(list, "AddSupplierDialog")
        val form = add.binding as EditFormBinding
        // Only the phone is filled in, so the confirm must be refused with the name toast. The
        // same form is then completed and confirmed again without reopening the dialog.
        form.inputB.setText("13500001111")
        form.label.performClick()
        assertEquals("请输入姓名", toast())
        form.inputA.setText("西部供应")
        form.inputD.setText("西街2号")
        form.label.performClick()
        await { textView(listView.recyclerView, "西部供应") }
        // Sorting makes the check independent of server order: the seeded supplier plus the new
        // one.
        assertEquals(listOf("华东供应", "西部供应"), supplierNames().sorted())

        clickText({ listView.recyclerView }, "西部供应")
        val detail = next(list, SupplierDetailActivity::class.java)
        val info = detail.binding as SupplierDetailBinding
        // Waiting for the address proves the detail screen loaded the new supplier before the edit
        // dialog is opened.
        await { info.tvAddress.text.toString().takeIf { it == "西街2号" } }
        info.bottomConfirm.confirm()
        val edit = dialog<EditSupplierDialog>(detail, EditSupplierDialog.TAG)
        (edit.binding as EditFormBinding).run { inputA.setText("西北供应"); label.performClick() }
        // The rename must reach both the detail header and the stored list, where it replaces the
        // old name.
        await { info.tvSupplierName.text.toString().takeIf { it == "西北供应" } }
        assertEquals(listOf("华东供应", "西北供应"), supplierNames().sorted())

        // actionText opens the warning dialog. Its secondText confirms the delete, and the detail
        // screen finishing marks completion.
        info.actionText.performClick()
        val warn = dialog<WarnDialog>(detail, "WarnDialog")
        (warn.binding as FrameTextBinding).secondText.performClick()
        await { Unit.takeIf { detail.isFinishing } }
        // Only the seeded supplier remains, so no sorting is needed.
        assertEquals(listOf("华东供应"), supplierNames())

        // Recreated (the stand-in held so the screen shows what it kept), the supplier spinner has one catch-all.
        val screen = controllers.single { it.get() === list }
        // screen.get() is read on every call because recreate swaps in a new activity instance.
        // The count covers the text of every row in the spinner's root.
        fun catchAlls() = ((screen.get() as SupplierActivity).binding as SupplierBinding).supplierSpinner.binding.root.rows().flatMap { it.texts() }.count { it == "全部供应商" }
        // The spinner must have filled at least once before recreating, so the count afterwards
        // reflects a refill rather than a view that is still empty.
        await { catchAlls().takeIf { it > 0 } }
        // Recreate and count run under the monitor of Backend.server, so nothing else locking that
        // object can run between them. A duplicated catch-all row would make the count 2.
        synchronized(Backend.server) { screen.recreate(); assertEquals(1, catchAlls()) }
    }
}
