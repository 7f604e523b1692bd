/*
 * Tests order splitting: sales orders wait as 待分仓 until their lines are assigned to warehouses,
 * and a completed split takes the assigned quantity out of that warehouse's stock. stocked() seeds
 * a boss session, a warehouse holding 8 of one spec, and a shop. sale() posts credit orders
 * straight through the repositories, and stock() reads the stock back the way the split screen's
 * warehouse list does. One test splits a cash sale made through the UI and checks the stock and
 * the return to the list. The other confirms at each missing step and expects a refusal and
 * unchanged stock.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import testing.next
import testing.type
import testing.clickText
import testing.pauseWhile
import testing.finishAll
import testing.start
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import app.warehouse.repository.CustomersListCall
import app.warehouse.repository.addCustomers
import app.binding.BottomBarBinding
import app.binding.DialogSpinnerBinding
import app.binding.SalesCarBinding
import app.binding.SaleDetailBinding
import app.binding.SearchRefreshBinding
import app.binding.WareHouseHomeBinding
import app.warehouse.repository.WareHouseRuleListCall
import app.warehouse.repository.splitStoreList
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.dialog.OrderPayWayDialog
import com.lanmetor.warehouse.dialog.WarehouseSpinnerDialog
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity
import com.lanmetor.warehouse.widget.order.SplitItemView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.*

@RunWith(RobolectricTestRunner::class)
class OrderSplitTest {
    // Its helpers (tab, next, confirm, idle and others) come into scope through with(ui) in the
    // second test.
    private val ui = Screens()

    @After
    fun tearDown() = finishAll()

    /** The stock of [goods] in [warehouse] as the split screen's warehouse list gives it. */
    private fun stock(warehouse: StoreItemBean, specId: Long?) = runBlocking {
        // single throws unless exactly one entry matches the warehouse. firstStock is asserted
        // non-null and compared as a Double with a small delta.
        storeRepo().run { safeApiCall { splitStoreList(this, specId) }.ok() }.single { it.warehouseId == warehouse.warehouseId }.firstStock!!.toDouble()
    }

    /** 南门店 and 总仓 keeping 8 箱 of 可乐 (500ml); gives the warehouse, the shop and the spec's id. */
    private fun stocked(): Triple<StoreItemBean, StoreItemBean, Long> {
        bossSignedIn()
        // addGoods uses the new warehouse's id, and also keeps the warehouse itself as the first
        // half of the pair. The goods therefore exist before their spec is looked up.
        val (wh, shop) = runBlocking { addWarehouse("总仓").also { addGoods("可乐", it.warehouseId).ok() } to addShop("南门店") }
        val spec = runBlocking {
            val repo = wareHouseRepo()
            val id = goodsId("可乐").toLong()
            // single requires the goods to have exactly one spec. registerWareHouse then puts
            // stock of that spec into the warehouse, and the 8 is what stock() reads back as 8.0.
            repo.safeApiCall { WareHouseRuleListCall(repo, id).call() }.ok().single()
                .also { repo.registerWareHouse(mutableListOf(), "可乐", it, 8, "首批", 96, wh.warehouseId, id).ok() }
        }
        return Triple(wh, shop, spec.id!!.toLong())
    }

    /** A credit sale of [boxes] 箱 at 30 to a new client [client] of [shop], sent as the cart's 挂账 sends it. */
    private fun sale(shop: StoreItemBean, specId: Long, boxes: Int, client: String) = runBlocking {
        val clients = sidebarRepo()
        clients.safeApiCall { clients.addCustomers(mapOf("clientName" to client, "shopId" to shop.id)) }.ok()
        // The client is looked up by name on page 1. single requires the name to be unique, which
        // is why every call passes a fresh client name.
        val clientId = clients.safeApiCall { CustomersListCall(clients, 1, client, null, shop.id)() }.ok().flatMap { it.clientBriefVos.orEmpty() }.single()!!.id
        // One line of boxes × 30. For example, 2 boxes give the 60.00 that the first test later
        // reads from the remaining order.
        storeRepo().addOrderOrPending(false, null, mapOf("shopId" to shop.id, "clientId" to clientId, "orderType" to 2,
            "goodsDtoList" to listOf(mapOf("goodsSpecificationId" to specId, "firstNumber" to boxes, "price" to 30)))).ok()
    }

    @Test
    fun cashSaleIsSplitOutOfTheChosenWarehouse() {
        val (wh, shop, specId) = stocked()
        // The baseline before any sale or split.
        assertEquals(8.0, stock(wh, specId), 1e-9)
        // Two credit orders wait to be split too (the list shows what is owed): one of this shop (60.00), one of another shop.
        sale(shop, specId, 2, "李四")
        // This order belongs to another shop, so the list opened for 南门店 shows 2 rows although 3
        // orders exist.
        sale(runBlocking { addShop("北门店") }, specId, 1, "赵六")

        // A cash sale of 3 箱 through billing and the cart lands on the store home.
        val (_, cart) = cartForWangWu(shop, "可乐", "3", "30")
        val cb = cart.binding as SalesCarBinding
        tap(cb.payButton)
        (cart.supportFragmentManager.findFragmentByTag("OrderPayWayDialog") as OrderPayWayDialog).requireView().recycler().clickRow("现金")
        val home = start(WareHouseHomeActivity::class.java, await { shadowOf(cart).nextStartedActivity })

        // 订单拆分 tab → the order waits to be split → its detail → 分仓.
        (home.binding as WareHouseHomeBinding).tabRecycler.clickRow("订单拆分")
        val list = start(OrderSplitListActivity::class.java, home.next())
        val rows = (list.binding as SearchRefreshBinding).refreshList.recycler()
        // Both rows are 李四's credit order and the cash sale, and both must wait as 待分仓.
        assertTrue(await { rows.rows().takeIf { it.size == 2 } }.all { "待分仓" in it })
        // The "|0.00|" field picks the cash sale's row, since 李四's row shows 60.00 in the same
        // place.
        rows.clickRow("|0.00|")
        val detail = start(SaleDetailActivity::class.java, list.next())
        tap((detail.binding as SaleDetailBinding).confirmView)
        val split = start(OrderSplitActivity::class.java, detail.next())
        // Waits until the bottom bar holds exactly one SplitItemView, one for the single goods
        // line.
        val item = await { (split.binding as BottomBarBinding).bottomBar.let { b -> (0 until b.childCount).map(b::getChildAt).filterIsInstance<SplitItemView>().singleOrNull() } }
        // Adds a warehouse row, opens its picker, confirms the picker's default choice, then types
        // 3 as the quantity.
        item.findViewById<View>(R.id.add_ware_hose)!!.performClick()
        item.findViewById<View>(R.id.ware_tv)!!.performClick()
        val dialog = await { split.supportFragmentManager.findFragmentByTag("WarehouseSpinnerDialog") as WarehouseSpinnerDialog? }
        tap((dialog.binding as DialogSpinnerBinding).tvConfirm)
        type(item.findViewById<View>(R.id.number_container)!!, "3")
        tap((split.binding as BottomBarBinding).bottomConfirm)

        val back = await { shadowOf(split).nextStartedActivity }
        assertEquals(OrderSplitListActivity::class.java.name, back.component!!.className)
        // 8 − 3 = 5. Credit orders that were not split leave the stock as it is.
        assertEquals(5.0, stock(wh, specId), 1e-9)
        // The list is single-task: the running one (with its shop) takes the Intent and shows the shop's remaining order.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, list.packageManager.getActivityInfo(back.component!!, 0).launchMode)
        // Because the list is single-task, the Intent is delivered to the running list through
        // newIntent instead of starting a new one. rows therefore still points at the same
        // recycler.
        controllers.first { it.get() === list }.newIntent(back)
        // The third field of the remaining row is 李四's 2 × 30 = 60.00.
        assertEquals("60.00", await { rows.rows().singleOrNull()?.takeIf { "待分仓" in it } }.split("|")[2])
    }

    @Test
    fun incompleteSplitIsRefused() {
        val (wh, shop, specId) = stocked()
        sale(shop, specId, 3, "王五")
        with(ui) {
            val home = start(WareHouseHomeActivity::class.java, Intent().putExtra("key_extra", shop).putExtra("key_type", 2))
            val list = tab(home, "订单拆分", OrderSplitListActivity::class.java)
            // Only 王五's order exists for this shop, so exactly one row is expected.
            await { (list.binding as SearchRefreshBinding).refreshList.rows().singleOrNull() }.performClick()
            val detail = next(list, SaleDetailActivity::class.java)
            (detail.binding as SaleDetailBinding).confirmView.confirm()
            val split = next(detail, OrderSplitActivity::class.java)
            val bar = (split.binding as BottomBarBinding)
            val item = await { (0 until bar.bottomBar.childCount).map(bar.bottomBar::getChildAt).filterIsInstance<SplitItemView>().singleOrNull() }
            bar.bottomConfirm.confirm()
            assertEquals("请分仓", ShadowToast.getTextOfLatestToast())
            item.findViewById<View>(R.id.add_ware_hose)!!.performClick()
            bar.bottomConfirm.confirm()
            assertEquals("请选择仓库", ShadowToast.getTextOfLatestToast())
            item.findViewById<View>(R.id.ware_tv)!!.performClick()
            val dialog = await { split.supportFragmentManager.findFragmentByTag("WarehouseSpinnerDialog") as WarehouseSpinnerDialog? }
            (dialog.binding as DialogSpinnerBinding).tvConfirm.performClick(); idle()
            bar.bottomConfirm.confirm()
            assertEquals("请输入数量", ShadowToast.getTextOfLatestToast())
            // Lets pending work run, so any late navigation would show up in the assertNull below.
            // The stock must stay at 8.0.
            idleFor()
            assertNull(shadowOf(split).nextStartedActivity)
            assertEquals(8.0, stock(wh, specId), 1e-9)
        }
    }
}
