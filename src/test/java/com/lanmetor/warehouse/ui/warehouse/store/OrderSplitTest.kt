package com.lanmetor.warehouse.ui.warehouse.store

import testing.type
import testing.clickText
import testing.pauseWhile
import testing.finishAll
import testing.start
import android.view.View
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.*

@RunWith(RobolectricTestRunner::class)
class OrderSplitTest {
    @After
    fun tearDown() = finishAll()

    /** The stock of [goods] in [warehouse] as the split screen's warehouse list gives it. */
    private fun stock(warehouse: StoreItemBean, specId: Long?) = runBlocking {
        storeRepo().run { safeApiCall { splitStoreList(this, specId) }.ok() }.single { it.warehouseId == warehouse.warehouseId }.firstStock!!.toDouble()
    }

    @Test
    fun cashSaleIsSplitOutOfTheChosenWarehouse() {
        bossSignedIn()
        val (wh, shop) = runBlocking { addWarehouse("总仓").also { addGoods("可乐", it.warehouseId).ok() } to addShop("南门店") }
        val spec = runBlocking {
            val repo = wareHouseRepo()
            val id = goodsId("可乐").toLong()
            repo.safeApiCall { WareHouseRuleListCall(repo, id).call() }.ok().single()
                .also { repo.registerWareHouse(mutableListOf(), "可乐", it, 8, "首批", 96, wh.warehouseId, id).ok() }
        }
        assertEquals(8.0, stock(wh, spec.id?.toLong()), 1e-9)

        // A cash sale of 3 箱 through billing and the cart lands on the store home.
        val sale = billing(shop)
        sale.addToCart("可乐", "3", "30")
        tap((sale.binding as app.binding.SalesBillingBinding).shoppingCartImageView)
        val cart = start(SalesCarActivity::class.java, sale.next())
        val cb = cart.binding as SalesCarBinding
        await { cb.recyclerView.rows().takeIf { it.size == 1 } }
        cart.pauseWhile {
            tap(cb.customerName)
            val customers = start(SideBarActivity::class.java, cart.next())
            customers.addCustomer("王五", "13600000001")
            clickText({ customers.customerList() }, "王五")
        }
        tap(cb.payButton)
        (cart.supportFragmentManager.findFragmentByTag("OrderPayWayDialog") as OrderPayWayDialog).requireView().recycler().clickRow("现金")
        val home = start(WareHouseHomeActivity::class.java, await { shadowOf(cart).nextStartedActivity })

        // 订单拆分 tab → the order waits to be split → its detail → 分仓.
        (home.binding as WareHouseHomeBinding).tabRecycler.clickRow("订单拆分")
        val list = start(OrderSplitListActivity::class.java, home.next())
        val rows = (list.binding as SearchRefreshBinding).refreshList.recycler()
        assertTrue(await { rows.rows().singleOrNull() }.contains("待分仓"))
        rows.clickRow("待分仓")
        val detail = start(SaleDetailActivity::class.java, list.next())
        tap((detail.binding as SaleDetailBinding).confirmView)
        val split = start(OrderSplitActivity::class.java, detail.next())
        val item = await { (split.binding as BottomBarBinding).bottomBar.let { b -> (0 until b.childCount).map(b::getChildAt).filterIsInstance<SplitItemView>().singleOrNull() } }
        item.findViewById<View>(R.id.add_ware_hose)!!.performClick()
        item.findViewById<View>(R.id.ware_tv)!!.performClick()
        val dialog = await { split.supportFragmentManager.findFragmentByTag("WarehouseSpinnerDialog") as WarehouseSpinnerDialog? }
        tap((dialog.binding as DialogSpinnerBinding).tvConfirm)
        type(item.findViewById<View>(R.id.number_container)!!, "3")
        tap((split.binding as BottomBarBinding).bottomConfirm)

        assertEquals(OrderSplitListActivity::class.java.name, await { shadowOf(split).nextStartedActivity }.component!!.className)
        assertEquals(5.0, stock(wh, spec.id?.toLong()), 1e-9)
        assertTrue(rows.isShown)
        list.onRefresh()
        // The refreshed to-split list is empty: its empty view replaces the rows.
        await { rows.isShown.not().takeIf { it } }
    }
}
