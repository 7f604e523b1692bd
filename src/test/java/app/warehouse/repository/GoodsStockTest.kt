/*
 * Checks that goods created by addGoods read back with their category pair, sales units,
 * specification and warehouse. It also checks that a warehousing registration shows up as stock in
 * the inventory list. Each test makes its own enterprise and warehouse, then finds the goods by
 * name through goodsId.
 */
package app.warehouse.repository

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*

/** Goods and the stock that warehousing registers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoodsStockTest {

    @Test fun addedGoodsReadBackWithTypesUnitsSpecsAndWarehouse(): Unit = runBlocking {
        newEnterprise()
        val warehouse = addWarehouse("一号仓")
        // goodsTypes yields a first-level type and one of its second-level children, which the
        // saved goods must reference in that order.
        val (top, sub) = goodsTypes()
        addGoods("可乐", warehouse.warehouseId).ok()
        val detail = commodityRepo().run { safeApiCall { goodsDetail(this, goodsId("可乐")) }.ok() }
        assertEquals("可乐", detail.goodsName)
        assertEquals(listOf(top.id, sub.id), listOf(detail.firstTypeId, detail.secondTypeId))
        assertEquals(sub.typeName, detail.secondTypeName)
        val sell = detail.goodsSells!!.single()
        // addGoods sets up one sale way with two units and a second number of 12.
        assertEquals(listOf("箱", "瓶", 12), listOf(sell.firstUnit, sell.secondUnit, sell.secondNumber))
        assertEquals(listOf("500ml"), sell.specifications!!.map { it.specificationName })
        assertEquals(listOf(warehouse.warehouseId), detail.goodsWareHouses!!.map { it.id })
    }

    @Test fun registeredWarehousingShowsInInventory(): Unit = runBlocking {
        val user = newEnterprise()
        val warehouse = addWarehouse("一号仓")
        addGoods("可乐", warehouse.warehouseId).ok()
        val goods = goodsId("可乐").toLong()
        val repo = wareHouseRepo()
        // The rule list for the new goods must hold exactly one specification, which the
        // registration then uses.
        val spec = repo.safeApiCall { WareHouseRuleListCall(repo, goods).call() }.ok().single()
        // Registers 8 of that specification into the warehouse, and the inventory row must then
        // report stock 8 for the same specification id.
        repo.registerWareHouse(mutableListOf(), "可乐", spec, 8, "首批", 96, warehouse.warehouseId, goods).ok()
        // The first page of 15 rows, filtered by name and warehouse, must contain only this goods
        // row.
        val params = mapOf("pageIndex" to 1, "pageSize" to 15, "goodsName" to "可乐",
            "enterpriseId" to user.refId, "warehouseId" to warehouse.warehouseId)
        val row = repo.safeApiCall { repo.inventoryList(params) }.ok().list.single()
        assertEquals(spec.id.toLong(), row.goodsSpecificationId)
        assertEquals(8.0, row.stock!!.toDouble(), 0.0)
    }
}
