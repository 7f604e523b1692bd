/*
 * Tests the purchase records screen under Robolectric, reached from the purchase home.
 * purchaseBill seeds bills through the cart's settle request and is also used by the payables
 * tests. The first test follows the home's records entry, recreates the screen, sets a range on
 * its calendar and opens a bill's detail. The second checks that the day picked on the home
 * carries into its figures and the records' opening day. pickDays from the order package drives
 * each range calendar once it is open.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import app.binding.PurchaseDetailBinding
import app.binding.PurchaseRecordBinding
import app.binding.ActivityPurchaseHomeBinding
import app.binding.DialogSpinnerBinding
import com.lanmetor.warehouse.dialog.DateDetailDialog
import com.lanmetor.warehouse.dialog.DateSelectorDialog
import app.binding.DialogDateSelectorBinding
import app.warehouse.repository.commodityList
import app.warehouse.repository.settlementGoods
import com.lanmetor.warehouse.apis.AddPurchaseGoods
import com.lanmetor.warehouse.apis.PurchaseBillQuery
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*
import com.lanmetor.warehouse.ui.warehouse.order.pickDays

/** A purchase bill of [supplierId] for [lines] (goods name to quantity and price), as the cart's settle call sends it. */
fun purchaseBill(supplierId: Int, warehouseId: Long, vararg lines: Triple<String, Int, Double>) = runBlocking {
    // Lists the warehouse's purchasable goods with an empty search and flattens their groups into
    // one list.
    val goods = sidebarRepo().run { safeApiCall { commodityList("", warehouseId) }.ok() }.flatMap { it.purchaseGoodsDtoList.orEmpty() }
    val body = AddPurchaseGoods().apply {
        this.supplierId = supplierId
        warehousingId = warehouseId
        purchaseBillQueries = lines.map { (name, n, price) ->
            val dto = goods.single { it.goodsName == name }
            val spec = dto.specificationVoList!!.first()
            // Each Triple is destructured into name, quantity n and unit price, and the spec's id
            // and name are added.
            PurchaseBillQuery(dto.id, emptyList(), name, spec.id, n, price, spec.specificationName)
        }
    }
    // ok() on the settle result is its only check.
    purchaseRepo().run { safeApiCall { settlementGoods(body) } }.ok()
}

/** Purchase home → records of the day → a bill's detail by the report/purchaseDetail route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PurchaseRecordTest : ScreenTest() {

    @Test
    fun recordsOfTheDayLeadToTheBillDetail() {
        Backend.server
        boss()
        val warehouseId = runBlocking { addWarehouse("二号仓").warehouseId!! }
        runBlocking { addGoods("可乐", warehouseId).ok(); addGoods("雪碧", warehouseId).ok() }
        val east = runBlocking { addSupplier("华东供应") }
        val west = runBlocking { addSupplier("西部供应") }
        purchaseBill(east, warehouseId, Triple("可乐", 3, 2.5))
        // 西部供应's bill is 4 × 10.0 + 1 × 3.0 = 43.
        purchaseBill(west, warehouseId, Triple("雪碧", 4, 10.0), Triple("可乐", 1, 3.0))

        val home = start(PurchaseHomeActivity::class.java)
        clickText({ home.window.decorView }, "采购记录")   // the records row shows its word
        val opened = next(home, PurchaseRecordActivity::class.java)
        // The controller of the opened screen is kept so it can be recreated.
        val screen = controllers.single { it.get() === opened }
        // Counts texts equal to 全部 across the spinner's rows.
        fun catchAlls() = ((screen.get() as PurchaseRecordActivity).binding as PurchaseRecordBinding).spinner.binding.root.rows().flatMap { it.texts() }.count { it == "全部" }
        await { catchAlls().takeIf { it > 0 } }
        // Recreated (the stand-in held so the screen shows what it kept), the storage-user spinner has one catch-all.
        synchronized(Backend.server) { screen.recreate(); assertEquals(1, catchAlls()) }
        // After recreate the controller holds a new activity, so its binding is read again.
        val records = screen.get() as PurchaseRecordActivity
        val shown = records.binding as PurchaseRecordBinding
        val list = shown.refreshView

        // The range opens on today; an earlier day tapped makes it the start.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        // The 1st of last month formatted as yyyy-MM-dd, the expected start of the range.
        val firstOfLast = java.util.Calendar.getInstance().run { add(java.util.Calendar.MONTH, -1); set(java.util.Calendar.DAY_OF_MONTH, 1); java.text.SimpleDateFormat("yyyy-MM-dd").format(time) }
        shown.searchAndSortView.performClick()
        (dialog<DateSelectorDialog>(records, "DateSelectorDialog").binding as DialogDateSelectorBinding).btnPre.performClick()
        pickDays(records, "1")
        // Tapping the 1st of last month makes it the start, while today stays the end.
        assertEquals("$firstOfLast 至 $today", shown.searchAndSortView.text.toString())
        clickText({ list }, "西部供应")
        val detail = next(records, PurchaseDetailActivity::class.java)
        val view = detail.binding as PurchaseDetailBinding
        await { view.tvSupplierName.text.toString().takeIf { it == "西部供应" } }
        assertEquals("二号仓", view.tvWarehouseName.text.toString())
        // 43.00 is the sum of 西部供应's two lines.
        assertEquals("43.00", view.tvBillMoney.text.toString())
        val lines = views(view.recyclerView).filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        assertTrue(lines.toString(), "雪碧" in lines && "可乐" in lines)
        // 华东供应's earlier bill also falls in the range.
        assertTrue(textView(list, "华东供应") != null)
    }

    /** The purchase home's day (wheel picker) sets its figures and the records' opening day; the records' range calendar sets their period. */
    @Test
    fun theHomesDayAndTheRecordsRange() {
        Backend.server
        boss()
        val warehouseId = runBlocking { addWarehouse("二号仓").warehouseId!! }
        runBlocking { addGoods("可乐", warehouseId).ok() }
        purchaseBill(runBlocking { addSupplier("华东供应") }, warehouseId, Triple("可乐", 3, 2.5))
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        // Day 1, unless today is the 1st, then day 2.
        val other = if (today.endsWith("-01")) 2 else 1   // another day of this month, without bills

        val home = start(PurchaseHomeActivity::class.java)
        val figures = home.binding as ActivityPurchaseHomeBinding
        // Today's one bill: 3 × 2.5 = 7.50.
        await { figures.sumMoneyOne.text.toString().takeIf { it == "7.50" } }
        figures.dateSelector.performClick()
        val wheels = dialog<DateDetailDialog>(home, "TimeSpinnerDialog")
        wheels.selectedDay = other
        (wheels.binding as DialogSpinnerBinding).tvConfirm.performClick()
        await { figures.sumMoneyOne.text.toString().takeIf { it == "0.00" } }
        // The label keeps yyyy-MM- and adds the day with a leading zero, so day 1 gives
        // yyyy-MM-01.
        assertEquals(today.take(8) + "0$other", figures.dateSelector.text.toString())

        figures.llPurchaseRecord.performClick()
        val records = next(home, PurchaseRecordActivity::class.java)
        val view = records.binding as PurchaseRecordBinding
        // The records open on the home's day, not on today.
        assertEquals(today.take(8) + "0$other", view.searchAndSortView.text.toString())
        await { view.refreshView.takeIf { it.showsNone() } }   // no bills that day
        view.searchAndSortView.performClick()
        // Tapping today ends a range that starts on the other day taken from the home.
        pickDays(records, today.takeLast(2).trimStart('0'))   // from the other day to today
        clickText({ view.refreshView }, "华东供应")
        next(records, PurchaseDetailActivity::class.java)
    }
}
