/*
 * Drives the warehouse records screens under Robolectric against a backend seeded through
 * repository calls. Each test builds an enterprise, a warehouse and goods, then registers stock or
 * sells and splits an order. It then opens the warehouse home and follows its labels into in
 * records, out records, details and inbound orders. register and soldAndSplit send the same
 * requests the registration, billing and split screens send, so the screens find real rows.
 * pickDays is shared with the purchase tests and expects a range calendar already opened on the
 * activity it is given. stopApp calls finishAll after each test.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.binding.WareHouseHomeBinding
import app.binding.WareHouseInDetailBinding
import app.binding.WareHouseOutRecordBinding
import app.binding.WareHouseRecordBinding
import app.warehouse.repository.WareHouseRuleListCall
import com.lanmetor.warehouse.entity.StoreItemBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.binding.DialogDateSelectorBinding
import app.binding.DialogSpinnerBinding
import app.binding.InboundOrderBinding
import com.lanmetor.warehouse.dialog.DateDetailDialog
import com.lanmetor.warehouse.dialog.DateSelectorDialog
import com.lanmetor.warehouse.entity.PermissionBean
import com.lanmetor.warehouse.entity.RolePermissionChecker
import com.lanmetor.warehouse.entity.RoleType
import androidx.fragment.app.FragmentActivity
import android.view.View

/** In the range calendar [from] opened: taps [days] (day numbers of the shown month) and confirms. */
fun pickDays(from: FragmentActivity, vararg days: String) {
    // Waits until the calendar dialog is found by its tag, since the caller's click may add it
    // later; the cast fails at once if the dialog's binding is of another type.
    val grid = await { from.supportFragmentManager.findFragmentByTag("DateSelectorDialog") as DateSelectorDialog? }.binding as DialogDateSelectorBinding
    // Before every tap the grid is measured and laid out again at 1080×1920, then one day cell is
    // tapped by its text. Taps go in the given order, so pickDays(x, "1", "1") taps the same cell
    // twice.
    days.forEach { grid.flow.measure(0, 0); grid.flow.layout(0, 0, 1080, 1920); clickText({ grid.flow }, it) }
    grid.btnSelect.performClick()
    // Runs the main looper's pending work so the confirm's results reach the screen before the
    // caller checks it.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    Thread.sleep(500)   // the time selector takes no second tap within 500 ms (clickWithTrigger)
}

/** In and out records from the warehouse home's labels, and an in record's detail. */
@RunWith(RobolectricTestRunner::class)
class RecordsTest : Screens() {
    @After
    fun stopApp() {
        finishAll()
    }

    /** Registers [number] of [goods] into [warehouse] as the registration screen sends it. */
    fun register(warehouse: StoreItemBean, goods: String, number: Int, remark: String) = runBlocking {
        val id = goodsId(goods).toLong()
        val repo = wareHouseRepo()
        // single() throws unless the goods has exactly one spec.
        val spec = repo.safeApiCall { WareHouseRuleListCall(repo, id).call() }.ok().single()
        // The sixth argument is number * 12, so 8 registered gives 96. The empty list and the
        // warehouse and goods ids go along with it.
        repo.registerWareHouse(mutableListOf(), goods, spec, number, remark, number * 12, warehouse.warehouseId, id).ok()
    }

    /**
     * Serialises the pairs to a JSON object with Gson and wraps it as an application/json body; as
     * with mapOf, a repeated key keeps its last value.
     */
    private fun body(vararg pairs: Pair<String, Any?>) = com.google.gson.Gson().toJson(mapOf(*pairs)).toRequestBody("application/json".toMediaType())

    /** A cash order at [shop] of [boxes] 箱 of [goods] for a new customer, split whole out of [warehouse], by the calls the billing and split screens send. */
    fun soldAndSplit(shop: StoreItemBean, warehouse: StoreItemBean, goods: String, boxes: Int) = runBlocking {
        val spec = wareHouseRepo().run { safeApiCall { WareHouseRuleListCall(this, goodsId(goods).toLong()).call() }.ok().single() }
        // The customer is added, then read back from the shop's first page of 20; single() throws
        // unless that page holds exactly this one customer.
        val clientId = sidebarRepo().run {
            safeApiCall { sidebarService.addCustomers(body("shopId" to shop.id, "clientName" to "王五", "phone" to "13600000001")) }.ok()
            safeApiCall { sidebarService.customersList(body("shopId" to shop.id, "pageNum" to 1, "pageSize" to 20)) }.ok().flatMap { it.clientBriefVos.orEmpty() }.single()!!.id
        }
        storeRepo().run {
            // One order line of the given boxes at price 30 with the spec read above.
            val line = mapOf("goodsSpecificationId" to spec.id, "firstNumber" to boxes, "price" to 30, "sellUnit" to 1)
            safeApiCall { storeService.addOrder(body("shopId" to shop.id, "clientId" to clientId, "orderType" to 1, "payType" to 1, "goodsDtoList" to listOf(line))) }.ok()
            // The order is found again through the split list, which must hold only this order.
            val order = safeApiCall { storeService.splitList(body("shopId" to shop.id, "pageNum" to 1, "pageSize" to 20)) }.ok().list.single()
            // separateNumber equals boxes, so the whole line leaves this one warehouse, for
            // example 3 of the 8 registered.
            safeApiCall { storeService.commitSplit(body("rows" to listOf(mapOf("shopOrderId" to order.id, "goodsSpecificationId" to spec.id,
                "warehouseId" to warehouse.warehouseId, "separateNumber" to boxes, "goodsName" to goods)))) }.ok()
        }
    }

    /** An order split out of the warehouse shows in its out records; a row opens the out detail of that order. */
    @Test
    fun outRecordOfASplitOrderOpensItsDetail() {
        // A new enterprise for each test, so the lists below hold only what this test creates.
        val warehouse = runBlocking { newEnterprise(); addWarehouse("一号仓").also { addGoods("可乐", it.warehouseId).ok() } }
        register(warehouse, "可乐", 8, "首批")
        val shop = runBlocking { addShop("南门店") }
        // 3 boxes out of the 8 registered make the single out record the list must show.
        soldAndSplit(shop, warehouse, "可乐", 3)
        val home = home(warehouse)
        (home.binding as WareHouseHomeBinding).textStockLabel.performClick()
        val outs = next(home, WareHouseOutRecordActivity::class.java)
        val list = (outs.binding as WareHouseOutRecordBinding).refreshRecyclerView
        // singleOrNull keeps the await going while the list is empty or holds more than one row.
        val row = await { list.rows().singleOrNull() }
        assertTrue(row.texts().any { "可乐" in it })
        row.performClick()
        val detail = next(outs, WareHouseOutDetailActivity::class.java)
        val d = detail.binding as app.binding.WareHouseOutDetailBinding
        // Waiting on the shop name means the detail has loaded before its status and code are
        // read.
        await { d.shopName.text.toString().takeIf { it == "南门店" } }
        assertEquals("已出库", d.orderStatus.text.toString())
        assertTrue(d.orderCode.text.startsWith("XS"))
        assertTrue(await { d.recyclerView.rows().singleOrNull() }.texts().any { "可乐" in it })
    }

    @Test
    fun inRecordsListAndDetailOutRecordsOpen() {
        val warehouse = runBlocking { newEnterprise(); addWarehouse("一号仓").also { addGoods("可乐", it.warehouseId).ok(); addGoods("雪碧", it.warehouseId).ok() } }
        register(warehouse, "可乐", 8, "首批")
        register(warehouse, "雪碧", 5, "补货")
        val home = home(warehouse)
        val h = home.binding as WareHouseHomeBinding
        h.textSaleLabel.performClick()
        val records = next(home, WareHouseRecordActivity::class.java)
        val list = (records.binding as WareHouseRecordBinding).refreshRecyclerView
        // Two rows, one for each register call; takeIf keeps the await going until both have
        // loaded.
        val rows = await { list.rows().takeIf { it.size == 2 } }
        assertTrue(rows.any { it.texts().any { t -> "可乐" in t } } && rows.any { it.texts().any { t -> "雪碧" in t } })
        // The search narrows the records by goods name.
        val input = app.binding.InputRowBinding.bind((records.binding as WareHouseRecordBinding).searchView).input
        input.setText("雪")
        // The search runs on the keyboard's search action.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertTrue(await { list.rows().takeIf { it.size == 1 } }.single().texts().any { "雪碧" in it })
        // Emptying the field alone brings both rows back, without another search action.
        input.setText("")
        await { list.rows().takeIf { it.size == 2 } }
        list.rows().first { it.texts().any { t -> "可乐" in t } }.performClick()
        val detail = next(records, WareHouseInDetailActivity::class.java)
        val d = detail.binding as WareHouseInDetailBinding
        await { d.tvGoodsName.text.toString().takeIf { it == "可乐" } }
        // The remark shows the text that register passed for 可乐.
        assertEquals("首批", d.tvRemark.text.toString())

        // The home stays under the opened screens, so its label still opens the out records.
        h.textStockLabel.performClick()
        val outs = next(home, WareHouseOutRecordActivity::class.java)
        // With nothing split, the only check is that the out records' view model has received a
        // list.
        await { (outs.binding as WareHouseOutRecordBinding).refreshRecyclerView.takeIf { outs.viewModel.itemList.value != null } }
    }

    /** The home's day wheels set its figures and the records' day; the records', out records' and inbound orders' range calendars set their periods. */
    @Test
    fun pickedPeriodsFilterTheHomeRecordsAndInboundOrders() {
        val warehouse = runBlocking { newEnterprise(); addWarehouse("一号仓").also { addGoods("可乐", it.warehouseId).ok() } }
        // The BOSS role type is set on the checker before any screen opens.
        RolePermissionChecker.permission = PermissionBean(mutableListOf(RoleType.BOSS.type))
        register(warehouse, "可乐", 8, "首批")
        soldAndSplit(runBlocking { addShop("南门店") }, warehouse, "可乐", 3)
        InboundOrderTest().purchaseBill(warehouse, "可乐", 10)
        // The day of the month without a leading zero, as the calendar cells show it; for example
        // 07 gives "7".
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()).takeLast(2).trimStart('0')
        val other = if (today == "1") "2" else "1"   // another day of this month, without records

        val home = home(warehouse)
        val h = home.binding as WareHouseHomeBinding
        // One in record from register and one out record from the split, both made today.
        await { h.stockInCount.text.toString().takeIf { it == "入库(1笔)" && h.stockOutCount.text.toString() == "出库(1笔)" } }
        h.timeSelector.performClick()
        val wheels = await { home.supportFragmentManager.findFragmentByTag("TimeSpinnerDialog") as DateDetailDialog? }
        // The day is set on the dialog directly rather than by scrolling its wheels.
        wheels.selectedDay = other.toInt()
        (wheels.binding as DialogSpinnerBinding).tvConfirm.performClick()
        // Both counts fall to zero on a day without records.
        await { h.stockInCount.text.toString().takeIf { it == "入库(0笔)" && h.stockOutCount.text.toString() == "出库(0笔)" } }

        h.textSaleLabel.performClick()
        val records = next(home, WareHouseRecordActivity::class.java)
        val r = records.binding as WareHouseRecordBinding
        // The records open on the day picked on the home, so the list starts empty.
        await { r.refreshRecyclerView.takeIf { it.showsNone() } }
        r.timeSelectorView.performClick()
        // A single tap on today, then confirm, narrows the range to today, which holds the one
        // registration.
        pickDays(records, today)
        assertTrue(await { r.refreshRecyclerView.rows().singleOrNull() }.texts().any { "可乐" in it })

        h.textStockLabel.performClick()
        val outs = next(home, WareHouseOutRecordActivity::class.java)
        val o = outs.binding as WareHouseOutRecordBinding
        // The out records also open on the home's picked day and start empty.
        await { o.refreshRecyclerView.takeIf { it.showsNone() } }
        o.timeSelectorView.performClick()
        pickDays(outs, today)
        assertTrue(await { o.refreshRecyclerView.rows().singleOrNull() }.texts().any { "可乐" in it })

        val orders = tab(home, "入库管理", InboundOrderActivity::class.java)
        // Reads the first fragment's root again on each call instead of keeping one view.
        val page = { orders.fragments[0].binding!!.root }
        // The purchase bill made above is the page's one order.
        await { page().rows().singleOrNull() }
        (orders.binding as InboundOrderBinding).timeTextView.performClick()
        pickDays(orders, other, other, other)   // the opening day's range gets its end, then a new range of the other day alone
        await { page().takeIf { it.showsNone() } }
        (orders.binding as InboundOrderBinding).timeTextView.performClick()
        // With the range back on today, the one order shows again.
        pickDays(orders, today)
        await { page().rows().singleOrNull() }
    }
}
