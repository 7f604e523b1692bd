/*
 * Tests stocktaking under Robolectric. A new enterprise's warehouse gets two registered goods, and
 * the 盘仓管理 tab lists both. A count entered in the check dialog for one of them replaces its stock,
 * and the check records then list that one check. register seeds stock through the repository the
 * way the registration screen does, and stock reads the stock back for the assertions, so each
 * result is checked on the backend as well as on screen.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import app.binding.InventoryCheckBinding
import app.binding.InventoryCheckBinding2
import app.binding.InventoryCheckDetailBinding
import app.binding.WareHouseCheckRecordBinding
import app.warehouse.repository.WareHouseRuleListCall
import app.warehouse.repository.inventoryList
import com.lanmetor.warehouse.dialog.InventoryCheckDialog
import com.lanmetor.warehouse.entity.StoreItemBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.*

/** Stocktakes from the warehouse home's 盘仓管理 tab: a counted quantity becomes the stock, and the check records show it. */
@RunWith(RobolectricTestRunner::class)
class StocktakeTest : Screens() {
    @After
    fun stopApp() {
        finishAll()
    }

    // The same request as the records tests' register, with an empty remark; number * 12 goes as
    // the sixth argument, so 8 gives 96.
    fun register(warehouse: StoreItemBean, goods: String, number: Int) = runBlocking {
        val id = goodsId(goods).toLong()
        val repo = wareHouseRepo()
        val spec = repo.safeApiCall { WareHouseRuleListCall(repo, id).call() }.ok().single()
        repo.registerWareHouse(mutableListOf(), goods, spec, number, "", number * 12, warehouse.warehouseId, id).ok()
    }

    fun stock(warehouse: StoreItemBean, goods: String) = runBlocking {
        val repo = wareHouseRepo()
        // Reads the first page of 15 filtered by goods name and warehouse; single() throws unless
        // exactly one row matches, and stock!! fails on a null stock.
        repo.safeApiCall { repo.inventoryList(mapOf("pageIndex" to 1, "pageSize" to 15, "goodsName" to goods, "warehouseId" to warehouse.warehouseId)) }
            .ok().list.single().stock!!.toDouble()
    }

    @Test
    fun aCountedQuantityBecomesTheStock() {
        val warehouse = runBlocking { newEnterprise(); addWarehouse("一号仓").also { addGoods("可乐", it.warehouseId).ok(); addGoods("雪碧", it.warehouseId).ok() } }
        register(warehouse, "可乐", 8)
        register(warehouse, "雪碧", 5)
        val checks = tab(home(warehouse), "盘仓管理", InventoryCheckActivity::class.java)
        val c = checks.binding as InventoryCheckBinding
        val rows = await { c.recyclerView.rows().takeIf { it.size == 2 } }
        rows.first { it.texts().any { t -> "可乐" in t } }.performClick()
        val detail = next(checks, InventoryCheckDetailActivity::class.java)
        (detail.binding as InventoryCheckDetailBinding).confirmView.confirm()
        // Read without await, so the dialog must already be added when confirm returns.
        val dialog = detail.supportFragmentManager.findFragmentByTag("InventoryCheckDialog") as InventoryCheckDialog
        val d = dialog.binding as InventoryCheckBinding2
        // label takes the counted quantity and num takes the note.
        d.label.setText("6")
        d.num.setText("破损两瓶")
        d.confirm.performClick()
        await { dialog.takeIf { !it.isAdded } }
        await { detail.takeIf { it.isFinishing } }   // the detail closes and the list reloads with the count
        // The reloaded 可乐 row must show a text starting with the count 6.
        await { c.recyclerView.rows().first { it.texts().any { t -> "可乐" in t } }.takeIf { r -> r.texts().any { it.startsWith("6") } } }
        // The count replaces the stock, so 8 becomes 6, while 雪碧, which was not counted, keeps its
        // 5.
        assertEquals(6.0, stock(warehouse, "可乐"), 0.0)
        assertEquals(5.0, stock(warehouse, "雪碧"), 0.0)

        // The list's records button shows the check with its loss.
        c.submitButton.performClick()
        val records = next(checks, WareHouseCheckRecordActivity::class.java)
        val record = await { (records.binding as WareHouseCheckRecordBinding).refreshView.rows().takeIf { it.size == 1 } }.single()
        // The row's texts serve as the failure message.
        assertTrue(record.texts().toString(), record.texts().any { "可乐" in it })
        record.performClick()
        next(records, WareHouseCheckDetailActivity::class.java)
    }
}
