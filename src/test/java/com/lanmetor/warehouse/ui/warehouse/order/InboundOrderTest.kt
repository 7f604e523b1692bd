/*
 * Robolectric test of receiving a purchase bill from a warehouse home's 入库管理 tab. purchaseBill
 * puts goods into the purchase cart through the repository and settles the cart into a bill, and
 * stock reads the resulting inventory back. page switches the order screen's ViewPager2 so the
 * fragment on that page can be inspected. The test refuses an empty received quantity, receives 10
 * of 可乐, and checks the stock and the row counts of the pending and done pages.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import android.view.View
import app.binding.AddInboundOrderBinding
import app.binding.InboundOrderBinding
import app.binding.InboundOrderDetailBinding
import app.binding.OrderDetailItemBinding
import app.warehouse.model.GoodsSpecificationHolder
import app.warehouse.repository.*
import com.lanmetor.warehouse.apis.*
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.events.SideBarEvent
import com.lanmetor.warehouse.events.WareSpinnerEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.*

/** Inbound orders from a warehouse home's 入库管理 tab: a purchase bill is received and moves to 已入库. */
@RunWith(RobolectricTestRunner::class)
class InboundOrderTest : Screens() {
    @After
    fun stopApp() {
        finishAll()
    }

    /** A purchase bill of [number] [goods] into [warehouse], settled from the cart as the purchase screens do. */
    fun purchaseBill(warehouse: StoreItemBean, goods: String, number: Int) = runBlocking {
        // Each bill gets its own newly added supplier.
        val supplier = addSupplier(unique("供应商"))
        // Looks up the goods by name in this warehouse; single() requires exactly one match.
        val dto = sidebarRepo().run { safeApiCall { commodityList(goods, warehouse.warehouseId) }.ok() }.flatMap { it.purchaseGoodsDtoList!! }.single()
        val repo = purchaseRepo()
        val spec = repo.safeApiCall { repo.getGoodsSpecificationList(dto.id) }.ok().single()
        val spinner = WareSpinnerEvent(WarehouseItem(warehouse.warehouseId!!, warehouse.warehouseName!!))
        // The unit price is 3.5 and the line total is price times number, for example 35.0 for 10
        // units.
        repo.addRedisShoppingCat(spinner, SideBarEvent(dto), GoodsSpecificationHolder(spec), number, 3.5, 3.5 * number, emptyList()).ok()
        // Every line in the cart becomes a bill line, and the warehouse is taken from the last
        // cart line.
        val cart = repo.safeApiCall { repo.getRedisShoppingCatList() }.ok()
        repo.safeApiCall { repo.settlementGoods(AddPurchaseGoods().apply {
            supplierId = supplier
            warehousingId = cart.resultList.last().warehouseId
            purchaseBillQueries = cart.resultList.map { PurchaseBillQuery(it.goodsId, it.goodsImage, it.goodsName, it.goodsSpecificationId, it.number, it.price, it.specification) }
        }) }.ok()
    }

    /** The stock of [goods] in [warehouse] as the stand-in keeps it. */
    fun stock(warehouse: StoreItemBean, goods: String) = runBlocking {
        val repo = wareHouseRepo()
        // singleOrNull gives 0.0 when the goods has no row, and also when more than one row
        // matches.
        repo.safeApiCall { repo.inventoryList(mapOf("pageIndex" to 1, "pageSize" to 15, "goodsName" to goods, "warehouseId" to warehouse.warehouseId)) }
            .ok().list.singleOrNull()?.stock?.toDouble() ?: 0.0
    }

    // Switching the page and idling lets the fragment at that position be created before its root
    // view is read; fragments is indexed by page.
    fun InboundOrderActivity.page(index: Int): View {
        (binding as InboundOrderBinding).viewPager2.currentItem = index
        idle()
        return fragments[index].binding!!.root
    }

    @Test
    fun aPendingOrderIsReceivedAndMovesToDone() {
        val warehouse = runBlocking { newEnterprise(); addWarehouse("一号仓").also { addGoods("可乐", it.warehouseId).ok(); addGoods("雪碧", it.warehouseId).ok() } }
        purchaseBill(warehouse, "可乐", 10)
        purchaseBill(warehouse, "雪碧", 4)
        val orders = tab(home(warehouse), "入库管理", InboundOrderActivity::class.java)
        // Page 0 lists the pending bills, and both of them have to load.
        val pending = await { orders.page(0).rows().takeIf { it.size == 2 } }
        pending.first { it.texts().any { t -> "可乐" in t } }.performClick()
        val detail = next(orders, InboundOrderDetailActivity::class.java)
        val d = detail.binding as InboundOrderDetailBinding
        // The detail is read only after the bill code, starting with CG, has loaded.
        await { d.billCode.text.toString().takeIf { it.startsWith("CG") } }
        d.confirmView.confirm()
        val receive = next(detail, AddInboundOrderActivity::class.java)
        val a = receive.binding as AddInboundOrderBinding
        // A bill of one goods shows a single line, which is bound to read its fields.
        val line = OrderDetailItemBinding.bind(a.recyclerView.rows().single())
        assertEquals("可乐", line.nameText.text.toString())
        line.awaitFirstText.setText("")
        a.bottomView.confirm()
        // The refusal toast may come asynchronously, so await polls for it.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "请填写入库数量" } }
        // 10 is the quantity the 可乐 bill was made with.
        line.awaitFirstText.setText("10")
        a.bottomView.confirm()
        await { receive.takeIf { it.isFinishing } }
        assertEquals(10.0, stock(warehouse, "可乐"), 0.0)
        // The received bill moves to page 1, leaving only the 雪碧 bill pending on page 0.
        await { orders.page(1).rows().takeIf { it.size == 1 } }
        assertEquals(1, await { orders.page(0).rows().takeIf { it.size == 1 } }.size)
    }
}
