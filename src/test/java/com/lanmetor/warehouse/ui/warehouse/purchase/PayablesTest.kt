/*
 * Tests payables under Robolectric on a tall 400×1600 dp screen. Three purchase bills leave two
 * suppliers owing money, and both the purchase home and the report tab open the payables list. A
 * repayment is refused until its amount and way are valid, then lowers the debt, and voiding its
 * record restores the debt. debt reads a supplier's debt sum straight from the repository, so each
 * screen step is checked against the backend as well as the screen.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import app.binding.CreditDetailBinding
import app.binding.CreditHomeBinding
import app.binding.CreditInfoBinding
import app.binding.FrameTextBinding
import app.binding.InvalidBinding
import app.binding.PayWayBinding
import app.warehouse.repository.PurchaseBillDetailContinuation
import com.lanmetor.warehouse.apis.BillDetailRequest
import com.lanmetor.warehouse.dialog.InvalidDialog
import com.lanmetor.warehouse.dialog.PayWayDialog
import com.lanmetor.warehouse.dialog.WarnDialog
import com.lanmetor.warehouse.ui.report.ReportHomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*

/** Payables: suppliers owed money, one supplier's bills, a repayment, its record, and voiding it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PayablesTest : ScreenTest() {

    // Builds a BillDetailRequest for one supplier, invokes the continuation and returns its
    // debtMoneySum.
    private fun debt(supplierId: Int) = runBlocking {
        purchaseRepo().run { safeApiCall { PurchaseBillDetailContinuation(this, BillDetailRequest().also { it.supplierId = supplierId })() } }.ok()
    }.debtMoneySum

    @Test
    fun repayASupplierThenVoidThePayment() {
        // Backend.server is evaluated before the user and the data are created.
        Backend.server
        val user = boss()
        Backend.server.markPaid(user.refId!!)
        val warehouseId = runBlocking { addWarehouse("三号仓").warehouseId!! }
        runBlocking { addGoods("可乐", warehouseId).ok() }
        val east = runBlocking { addSupplier("华东供应") }
        val west = runBlocking { addSupplier("西部供应") }
        // Debts: 华东供应 owes 3 × 2.5 = 7.5, and 西部供应 owes 10 × 3.0 + 4 × 3.0 = 42.
        purchaseBill(east, warehouseId, Triple("可乐", 3, 2.5))
        purchaseBill(west, warehouseId, Triple("可乐", 10, 3.0))
        purchaseBill(west, warehouseId, Triple("可乐", 4, 3.0))

        // The purchase home's payables list (opened by its route) shows what each supplier is owed.
        val home = start(PurchaseHomeActivity::class.java)
        clickText({ home.window.decorView }, "赊销管理")
        val owed = next(home, CreditHomeActivity::class.java)
        val owedList = (owed.binding as CreditHomeBinding).refreshRecyclerView
        await { textView(owedList, "华东供应") }
        clickText({ owedList }, "西部供应")
        val info = next(owed, CreditInfoActivity::class.java)
        val infoView = info.binding as CreditInfoBinding
        // Two texts containing 可乐 mean both of 西部供应's bills have loaded.
        await { views(infoView.refreshView).count { it is android.widget.TextView && it.text.contains("可乐") }.takeIf { it == 2 } }

        // The report tab's payables entry allows repaying.
        val reports = start(ReportHomeActivity::class.java)
        // The report entry is found by its text and leads to the same payables screen.
        clickText({ reports.window.decorView }, "经手人报表")
        val payables = next(reports, CreditHomeActivity::class.java)
        clickText({ (payables.binding as CreditHomeBinding).refreshRecyclerView }, "西部供应")
        val pay = next(payables, CreditInfoActivity::class.java)
        val payView = pay.binding as CreditInfoBinding
        payView.payMoney.performClick()
        val dialog = dialog<PayWayDialog>(pay, "PayWayDialog")
        val form = dialog.binding as PayWayBinding
        // Confirm is refused in order, amount first and then repayment way; an amount of "."
        // counts as none.
        form.confirm.performClick()
        assertEquals("请输入还款金额", toast())
        form.etAmount.setText("40")
        form.confirm.performClick()
        assertEquals("请选择还款方式", toast())
        clickText({ form.list }, "微信")
        form.etAmount.setText(".")
        form.confirm.performClick()
        assertEquals("请输入还款金额", toast())
        // After idling, the dialog is still open and the debt is still 42, so none of the refused
        // confirms paid anything.
        idleFor()
        assertNotNull(pay.payWayDialog)
        assertEquals(42.0, debt(west), 0.001)
        form.etAmount.setText("40")
        form.confirm.performClick()
        // The screen drops its dialog reference once paid, and 42 − 40 leaves 2.
        await { Unit.takeIf { pay.payWayDialog == null } }
        assertEquals(2.0, debt(west), 0.001)
        await { payView.tvDebtMoneySum.text.toString().takeIf { it.contains("2.00") } }

        payView.payRecordTop.performClick()
        val records = next(pay, CreditDetailActivity::class.java)
        val list = (records.binding as CreditDetailBinding).refreshView
        // The repayment's row shows its amount as 40.0.
        clickText({ list }, "40.0")
        val invalid = dialog<InvalidDialog>(records, "InvalidDialog")
        (invalid.binding as InvalidBinding).confirm.performClick()
        val warn = dialog<WarnDialog>(records, "WarnDialog")
        (warn.binding as FrameTextBinding).secondText.performClick()
        await { textView(list, "已作废") }
        // The voided 40 is owed again, so the debt is back to 42.
        assertEquals(42.0, debt(west), 0.001)

        // The records' range calendar: the 1st of last month had none.
        (records.binding as CreditDetailBinding).timeSelectorView.performClick()
        val grid = dialog<com.lanmetor.warehouse.dialog.DateSelectorDialog>(records, "DateSelectorDialog").binding as app.binding.DialogDateSelectorBinding
        // Moves the calendar one month back before the day taps.
        grid.btnPre.performClick()
        grid.flow.measure(0, 0); grid.flow.layout(0, 0, 1080, 1920)
        repeat(3) { clickText({ grid.flow }, "1") }   // ends today's range, then a new one of that day
        grid.btnSelect.performClick()
        await { list.takeIf { it.showsNone() } }
    }
}
