/*
 * Runs the purchase and sales flows against the Backend server through the repositories. A
 * purchase goes supplier, sidebar goods lookup, specification, shopping cart via
 * addRedisShoppingCat, then settlement into a bill, after which the cart must be empty. A sale
 * goes shop, goods, customer, order, and then the day's sales report for that shop. Each test
 * creates its own enterprise, so records from other tests never show in its lists.
 */
package app.warehouse.repository

import android.app.Application
import app.warehouse.model.GoodsSpecificationHolder
import com.lanmetor.warehouse.apis.*
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.events.SideBarEvent
import com.lanmetor.warehouse.events.WareSpinnerEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*
import java.time.LocalDate

/** Suppliers and purchase bills; customers, sales orders and the sales report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TradeTest {

    @Test fun savedSupplierReadsBack(): Unit = runBlocking {
        newEnterprise()
        val id = addSupplier("鑫源批发")
        val detail = purchaseRepo().run { safeApiCall { GetEnterpriseSupplierByIdContinuation(this, id.toLong()).execute() }.ok() }
        // These are the fields addSupplier fills in, read back in the same order.
        assertEquals(listOf("鑫源批发", "13500000000", "021-5550000", "东街1号", "月结"),
            listOf(detail.supplierName, detail.phone, detail.mobile, detail.address, detail.remark))
        assertEquals(BOSS, detail.storageUserName)
    }

    @Test fun settledPurchaseCartBecomesABill(): Unit = runBlocking {
        newEnterprise()
        val warehouse = addWarehouse("一号仓")
        addGoods("可乐", warehouse.warehouseId).ok()
        val supplier = addSupplier("鑫源批发")
        // The sidebar list groups goods, and flattening each group's purchaseGoodsDtoList must
        // leave exactly one entry for this warehouse.
        val dto = sidebarRepo().run { safeApiCall { commodityList("可乐", warehouse.warehouseId) }.ok() }
            .flatMap { it.purchaseGoodsDtoList!! }.single()
        val repo = purchaseRepo()
        val spec = repo.safeApiCall { repo.getGoodsSpecificationList(dto.id) }.ok().single()
        val spinner = WareSpinnerEvent(WarehouseItem(warehouse.warehouseId!!, warehouse.warehouseName!!))
        // Adds 10 units at 3.5 with a line total of 35.0 (10 × 3.5), so the cart's totalMoney must
        // be 35.0 within 0.001.
        repo.addRedisShoppingCat(spinner, SideBarEvent(dto), GoodsSpecificationHolder(spec), 10, 3.5, 35.0, emptyList()).ok()
        val cart = repo.safeApiCall { repo.getRedisShoppingCatList() }.ok()
        assertEquals(35.0, cart.totalMoney, 0.001)
        // the bill as PurchaseViewModel.settleGoods builds it from the cart
        val bill = AddPurchaseGoods().apply {
            supplierId = supplier
            // warehousingId comes from the last cart line; with a single line, that is the chosen
            // warehouse.
            warehousingId = cart.resultList.last().warehouseId
            remark = "首单"
            purchaseBillQueries = cart.resultList.map {
                PurchaseBillQuery(it.goodsId, it.goodsImage, it.goodsName, it.goodsSpecificationId, it.number, it.price, it.specification)
            }
        }
        repo.safeApiCall { repo.settlementGoods(bill) }.ok()
        // An empty PurchaseBillRecord query lists every record, and the fresh enterprise must have
        // just this one.
        val saved = repo.safeApiCall { repo.getPurchaseBillRecordList(PurchaseBillRecord()) }.ok().list.single()
        // billMoney comes back as a two-decimal string, so 35.0 reads as "35.00".
        assertEquals(listOf("35.00", "鑫源批发", "一号仓", "首单"), listOf(saved.billMoney, saved.supplierName, saved.warehouseName, saved.remark))
        val line = saved.purchaseDetailList.single()
        assertEquals(spec.id, line.goodsSpecificationId)
        assertEquals(listOf(10.0, 3.5), listOf(line.number!!.toDouble(), line.price!!.toDouble()))
        // Settling the bill must leave the cart with no lines.
        assertEquals(0, repo.safeApiCall { repo.getRedisShoppingCatList() }.ok().resultList.size)
    }

    @Test fun placedOrderShowsInSalesReport(): Unit = runBlocking {
        newEnterprise()
        val shop = addShop("一号店")
        addGoods("可乐", null).ok()
        val side = sidebarRepo()
        // GoodsLambda looks the goods up by name alone, since they were added with no warehouse;
        // the single dto carries its own specification list.
        val dto = side.safeApiCall { GoodsLambda(side, "可乐")() }.ok().flatMap { it.purchaseGoodsDtoList!! }.single()
        val spec = dto.specificationVoList!!.single()
        val customer = mapOf("address" to "", "clientName" to "王记超市", "fromType" to 0, "mobile" to "",
            "phone" to "13600000000", "remark" to "", "shopId" to shop.id)
        side.safeApiCall { side.addCustomers(customer) }.ok()
        // Page 1 of the shop's customers, flattened over clientBriefVos, must hold only the
        // customer just added.
        val client = side.safeApiCall { CustomersListCall(side, 1, null, null, shop.id)() }.ok()
            .flatMap { it.clientBriefVos!! }.single()!!
        // the order as SalesCarActivity.submitOrder builds it
        val item = CarItemBean(goodsId = dto.goodsId, goodsName = dto.goodsName, goodsSpecification = spec.specificationName,
            goodsSpecificationId = spec.id.toLong(), firstUnit = spec.firstUnit, firstNumber = 3, price = 20.0, sellUnit = 1,
            shopId = shop.id, subtotal = 60.0)
        // 3 units at 20.0 give the 60.0 subtotal and orderMoney. The report then shows 60.0
        // ordered and 60.0 in cash, one cash order and no debt.
        val params = mapOf("channel" to 1, "goodsDtoList" to mutableListOf(item), "shopId" to shop.id, "remark" to "",
            "orderType" to 1, "payType" to 1, "clientId" to client.id, "orderMoney" to 60.0, "cartOrder" to 0)
        storeRepo().addOrderOrPending(false, emptyList(), params).ok()
        val cost = CostRepository(Backend.service(CostService::class.java))
        // LocalDate.toString gives the ISO yyyy-MM-dd form, and using it for both ends limits the
        // report to the current day.
        val today = LocalDate.now().toString()
        // shopId is narrowed to Int because SalesReportRequest takes it that way.
        val request = SalesReportRequest().apply { shopId = shop.id!!.toInt(); startDate = today; endDate = today }
        val report = cost.safeApiCall { cost.preview(request) }.ok()
        assertEquals(listOf(60.0, 60.0, 0.0), listOf(report.orderMoney, report.cashMoney, report.debtMoney))
        assertEquals(listOf(1, 0), listOf(report.cashNum, report.debtNum))
        val goods = report.goodsList!!.single()
        // The goods line counts the 3 units ordered and the 60.0 total.
        assertEquals(listOf<Any?>("可乐", 3, 60.0), listOf(goods.name, goods.count, goods.totalAmount!!.toDouble()))
        assertEquals("王记超市", report.customerList!!.single().name)
        assertEquals(BOSS, report.saleList!!.single().name)
    }
}
