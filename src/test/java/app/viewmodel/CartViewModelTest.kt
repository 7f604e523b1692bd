/*
 * Drives the purchase and sales carts through the repositories from the testing helpers: each test
 * creates a fresh enterprise, fills a cart and then runs ViewModel jobs, reading their results
 * from LiveData with await. The purchase tests check how settling turns cart lines into one bill;
 * the sales tests check the join, count, list and delete messages and totals.
 */
package app.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import app.warehouse.model.GoodsSpecificationHolder
import app.warehouse.repository.*
import com.lanmetor.warehouse.apis.*
import com.lanmetor.warehouse.events.SideBarEvent
import com.lanmetor.warehouse.events.WareSpinnerEvent
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*

/** The purchase cart (PurchaseViewModel) and the sales cart (SalesViewModel2) through their ViewModel jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartViewModelTest {

    /** 可乐 10 × 3.5 into 一号仓, then 2 × 5.0 into 二号仓; returns the supplier's id. */
    private fun twoLinePurchaseCart(): Int = runBlocking {
        newEnterprise()
        val one = addWarehouse("一号仓")
        val two = addWarehouse("二号仓")
        addGoods("可乐", one.warehouseId).ok()
        // Asks for 可乐 in 一号仓; flatMap and single fail the test unless exactly one goods entry
        // comes back.
        val dto = sidebarRepo().run { safeApiCall { commodityList("可乐", one.warehouseId) }.ok() }.flatMap { it.purchaseGoodsDtoList!! }.single()
        val repo = purchaseRepo()
        val spec = repo.safeApiCall { repo.getGoodsSpecificationList(dto.id) }.ok().single()
        for ((w, n, price) in listOf(Triple(one, 10, 3.5), Triple(two, 2, 5.0)))
            // Each line's subtotal is count × price: 10 × 3.5 = 35.0 in 一号仓 and 2 × 5.0 = 10.0 in
            // 二号仓.
            repo.addRedisShoppingCat(WareSpinnerEvent(WarehouseItem(w.warehouseId!!, w.warehouseName!!)), SideBarEvent(dto),
                GoodsSpecificationHolder(spec), n, price, n * price, emptyList()).ok()
        // The block's last value, the supplier id, is what runBlocking and so this function
        // return.
        addSupplier("鑫源批发")
    }

    @Test fun settledCartBecomesOneBillInTheLastLinesWarehouse() {
        val supplier = twoLinePurchaseCart()
        val vm = PurchaseViewModel(purchaseRepo())
        vm.getRedisShoppingCatList()
        vm.settleGoods(vm.redisShoppingCat.await()!!, supplier, null)
        assertEquals(true, vm.purchaseRegistered.await())
        val bill = runBlocking { purchaseRepo().run { safeApiCall { getPurchaseBillRecordList(PurchaseBillRecord()) }.ok() } }.list.single()
        // Both lines land in one bill whose money is 35.0 + 10.0 = 45.00, filed under 二号仓, the
        // warehouse of the last line added.
        assertEquals(listOf("二号仓", "鑫源批发", "45.00"), listOf(bill.warehouseName, bill.supplierName, bill.billMoney))
        assertEquals(2, bill.purchaseDetailList.size)
        vm.getRedisCatNumber()
        assertEquals(1, vm.redisCatCount.await())   // the server clears only 二号仓's line
    }

    @Test fun emptyCartSendsNoWarehouseAndShowsTheRefusal() {
        val supplier = runBlocking { newEnterprise(); addSupplier("鑫源批发") }
        val vm = PurchaseViewModel(purchaseRepo())
        // An empty line list with total 0.0 and the remark "空单"; the job must stop with "请选择仓库",
        // clear the loading flag and never set purchaseRegistered.
        vm.settleGoods(RedisShoppingCatResult(mutableListOf(), 0.0), supplier, "空单")
        assertEquals("请选择仓库", vm.errorMessage.await())
        assertEquals(false, vm.loadingState.value)
        assertNull(vm.purchaseRegistered.value)
    }

    /** A SalesViewModel2 for a new shop, and the join-cart job for 可乐 at 20.0 with the given count. */
    private fun salesCart(): Pair<SalesViewModel2, (Int) -> JoinCartContinuation> = runBlocking {
        newEnterprise()
        val shop = addShop("一号店")
        addGoods("可乐", null).ok()
        val side = sidebarRepo()
        val spec = side.safeApiCall { GoodsLambda(side, "可乐")() }.ok().flatMap { it.purchaseGoodsDtoList!! }.single().specificationVoList!!.single()
        val vm = SalesViewModel2(storeRepo()).apply { ownerId = shop.id }
        // Each call builds a new join job for one count; firstNumber carries the count, so 2 at
        // price 20.0 makes a 40.0 line.
        vm to { n: Int -> JoinCartContinuation(vm, mutableListOf(), arrayMapOf("goodsSpecificationId" to spec.id, "firstNumber" to n, "price" to 20.0, "sellUnit" to 1, "shopId" to shop.id)) }
    }

    @Test fun joinedLineIsConfirmedCountedAndListed() {
        val (vm, join) = salesCart()
        vm.request(block = join(2))
        assertEquals("加入成功", vm.errorMessage.await())
        assertEquals(true, vm.toastEvent.value)
        vm.request { LoadCarNumTask(vm)() }
        // resultData holds a Number, so it is converted before comparing with the single joined
        // line.
        assertEquals(1, (vm.resultData.await() as Number).toInt())
        vm.request { vm.carList() }
        assertEquals(40.0, vm.carItems.await()!!.single().subtotal!!.toDouble(), 0.001)
    }

    @Test fun refusedJoinShowsTheServerMessageWithoutToast() {
        val (vm, join) = salesCart()
        // A count of 0 is refused by the server, whose text becomes the error message while
        // toastEvent stays unset.
        vm.request(block = join(0))
        assertEquals("请输入箱的数量", vm.errorMessage.await())
        assertNull(vm.toastEvent.value)
    }

    @Test fun deletedLineIsConfirmedAndLeavesTheCart() {
        val (vm, join) = salesCart()
        vm.request(block = join(2))
        // Waits for the join's message so the line exists before the cart is listed.
        vm.errorMessage.await()
        vm.request { vm.carList() }
        val item = vm.carItems.await()!!.single()
        vm.request { DeleteCarTask(vm, item.id!!)() }
        assertEquals("删除成功", vm.errorMessage.await { it == "删除成功" })
        assertEquals(true, vm.loadingEvent.value)
        vm.request { LoadCarNumTask(vm)() }
        assertEquals(0, (vm.resultData.await() as Number).toInt())
    }
}
