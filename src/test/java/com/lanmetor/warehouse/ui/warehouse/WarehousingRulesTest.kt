/*
 * Robolectric tests that the registration form and the stocktake dialog refuse incomplete input
 * and leave every stock at zero. stockRows reads page 1 of the warehouse's inventory straight from
 * the repository. Each test seeds one warehouse with 可乐, opens a tab of its home, submits bad
 * input and then checks both the screen state and stockRows.
 */
package com.lanmetor.warehouse.ui.warehouse

import android.view.View
import app.binding.InventoryCheckBinding
import app.binding.InventoryCheckBinding2
import app.binding.InventoryCheckDetailBinding
import app.binding.RegisterWareHouseBinding
import app.warehouse.repository.inventoryList
import com.lanmetor.warehouse.dialog.FormatChooseDialog
import com.lanmetor.warehouse.dialog.InventoryCheckDialog
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.ui.warehouse.order.InventoryCheckActivity
import com.lanmetor.warehouse.ui.warehouse.order.InventoryCheckDetailActivity
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.*

/** What warehousing registration and a stocktake refuse: nothing reaches the stock until the form is whole. */
@RunWith(RobolectricTestRunner::class)
class WarehousingRulesTest : Screens() {
    @After
    fun stopApp() {
        finishAll()
    }

    // An empty goodsName filter returns every goods row of the warehouse, up to 15 on page 1.
    fun stockRows(warehouse: StoreItemBean) = runBlocking {
        val repo = wareHouseRepo()
        repo.safeApiCall { repo.inventoryList(mapOf("pageIndex" to 1, "pageSize" to 15, "goodsName" to "", "warehouseId" to warehouse.warehouseId)) }.ok().list
    }

    @Test
    fun registrationNeedsSpecAndQuantity() {
        // also returns the warehouse itself once 可乐 has been added to it.
        val warehouse = runBlocking { newEnterprise(); addWarehouse("一号仓").also { addGoods("可乐", it.warehouseId).ok() } }
        val register = tab(home(warehouse), "入库登记", RegisterWareHouseActivity::class.java)
        val r = register.binding as RegisterWareHouseBinding
        r.hintAddCommodity.performClick()
        val side = next(register, SideBarActivity::class.java)
        val groups = await { side.window.decorView.findViewById<View>(com.lanmetor.warehouse.R.id.refresh_view)?.rows()?.takeIf { it.isNotEmpty() } }
        groups.flatMap { it.rows() }.first { it.shows("可乐") }.performClick()
        idle()
        // The spec list is closed without a choice.
        await { register.supportFragmentManager.findFragmentByTag("FormatChooseDialog") as FormatChooseDialog? }.dismiss()
        // With goods chosen but no spec, a keyed quantity is refused with 请选择规格.
        keyIn(r.firstInput, "8")
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast())
        r.hintChooseFormat.performClick()
        val specs = await { register.supportFragmentManager.findFragmentByTag("FormatChooseDialog") as FormatChooseDialog? }
        await { specs.view?.rows()?.takeIf { it.isNotEmpty() } }!!.first().performClick()
        idle()
        // The field is emptied and keyIn is passed null, so no box count is given, which is
        // refused with the toast below.
        r.firstInput.findEdit().setText("")
        keyIn(r.firstInput, null)
        assertEquals("请输入箱的数量", ShadowToast.getTextOfLatestToast())
        // The screen stays open, and a null stock counts as 0, so every row has to be zero.
        assertFalse(register.isFinishing)
        assertTrue(stockRows(warehouse).all { (it.stock?.toDouble() ?: 0.0) == 0.0 })
    }

    @Test
    fun aStocktakeNeedsTheCountAndARemark() {
        val warehouse = runBlocking { newEnterprise(); addWarehouse("一号仓").also { addGoods("可乐", it.warehouseId).ok() } }
        val checks = tab(home(warehouse), "盘仓管理", InventoryCheckActivity::class.java)
        // The first row of the stocktake list opens its detail screen.
        await { (checks.binding as InventoryCheckBinding).recyclerView.rows().takeIf { it.isNotEmpty() } }.first().performClick()
        val detail = next(checks, InventoryCheckDetailActivity::class.java)
        (detail.binding as InventoryCheckDetailBinding).confirmView.confirm()
        val dialog = detail.supportFragmentManager.findFragmentByTag("InventoryCheckDialog") as InventoryCheckDialog
        val d = dialog.binding as InventoryCheckBinding2
        // Non-numeric text in num is confirmed first; after that label gets 3, num is emptied and
        // the dialog is confirmed again. Neither attempt may close the dialog or change the stock.
        d.num.setText("盘点")
        d.confirm.performClick()
        d.label.setText("3")
        d.num.setText("")
        d.confirm.performClick()
        // idleFor lets any request from the second confirm finish before the dialog and the stock
        // are checked.
        idleFor()
        assertTrue(dialog.isAdded)
        assertTrue(stockRows(warehouse).all { (it.stock?.toDouble() ?: 0.0) == 0.0 })
    }
}
