/*
 * Checks which page and loader the list ViewModels choose: each test sets up an enterprise, sets a
 * mode field, calls onPageChanged or reset, then awaits the LiveData that mode should fill and
 * asserts the others stay null.
 */
package app.viewmodel

import android.app.Application
import app.warehouse.repository.EmployeeAddCall
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.entity.RoleType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*

/** Which page and which loader the list ViewModels' onPageChanged/reset pick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListPagingTest {

    /** The boss and 15 more staff: 16 rows, two pages of 15. */
    private fun sixteenStaff() = runBlocking {
        newEnterprise()
        // Each added employee gets a distinct name and a phone padded from its index by %04d.
        employeeRepo().run { repeat(15) { safeApiCall { EmployeeAddCall(this, mapOf("name" to "员工$it", "phone" to "1370000%04d".format(it)))() }.ok() } }
        EmployeeViewModel(employeeRepo())
    }

    @Test fun employeePageTwoIsTheLastPageOfFifteenRows() {
        val vm = sixteenStaff()
        vm.onPageChanged(2)
        val page = vm.listLiveData.await()!!
        // Sixteen rows at fifteen a page give two pages, and page two holds 16 − 15 = 1 row.
        assertEquals(listOf(2, 15, 2, 16), listOf(page.pageNum, page.pageSize, page.pages, page.total))
        assertEquals(1, page.list.size)
    }

    @Test fun resetGoesBackToTheFirstPage() {
        val vm = sixteenStaff()
        vm.pageIndex = 2
        // reset sets pageIndex back to 1 and loads again, so the first page of fifteen rows
        // arrives.
        vm.reset()
        assertEquals(1, vm.pageIndex)
        val page = vm.listLiveData.await()!!
        assertEquals(1, page.pageNum)
        assertEquals(15, page.list.size)
    }

    @Test fun roleFilterIsSentOnlyWhenTheRequestAsksForIt() {
        runBlocking { newEnterprise(); addWarehouse("一号仓") }   // the boss becomes its keeper
        runBlocking { employeeRepo().run { safeApiCall { EmployeeAddCall(this, mapOf("name" to "王五", "phone" to "13600000001"))() }.ok() } }
        val vm = EmployeeViewModel(employeeRepo())
        // With listLoadSpecifyType false the librarian role filter is not sent, so both the boss
        // and 王五 come back.
        vm.request = EmployeeRequestBean(roleType = RoleType.Librarian.type, listLoadSpecifyType = false)
        vm.onPageChanged(1)
        assertEquals(setOf(BOSS, "王五"), vm.listLiveData.await()!!.list.map { it.name }.toSet())
        vm.request!!.listLoadSpecifyType = true
        vm.onPageChanged(1)
        // listLiveData still holds the earlier two-row page, so await is given a one-row
        // condition; the one row left is the warehouse keeper.
        assertEquals(listOf(BOSS), vm.listLiveData.await { it!!.list.size == 1 }!!.list.map { it.name })
    }

    @Test fun salesQueryTabPicksTheList() {
        val shop = runBlocking { newEnterprise(); addShop("一号店") }
        // queryTab 1 loads pay records and leaves salesListLiveData empty; 0 loads the sales list.
        val vm = SalesViewModel(storeRepo()).apply { storeItem = shop; queryTab = 1 }
        vm.onPageChanged(1)
        vm.payRecordLiveData.await()
        assertNull(vm.salesListLiveData.value)
        vm.queryTab = 0
        vm.onPageChanged(1)
        assertEquals(1, vm.salesListLiveData.await()!!.pageNum)
    }

    @Test fun orderListUseCachePicksInboundOrOutboundRecords() {
        runBlocking { newEnterprise() }
        val vm = OrderListViewModel(wareHouseRepo())
        vm.onPageChanged(1)
        vm.orderList.await()
        assertNull(vm.itemList.value)
        // useCache as constructed fills orderList and leaves itemList null; set to false it fills
        // itemList.
        vm.useCache = false
        vm.onPageChanged(1)
        vm.itemList.await()
    }

    @Test fun inventoryModeWinsOverOutboundMode() {
        runBlocking { newEnterprise() }
        // Both modes on: the inventory check wins, filling outboundOrders and leaving orderList
        // null.
        val vm = OnlyWareHouseViewModel(wareHouseRepo()).apply { isInventoryMode = true; isOutbound = true }
        vm.onPageChanged(1)
        vm.outboundOrders.await()   // the inventory check records
        assertNull(vm.orderList.value)
        vm.isInventoryMode = false
        vm.onPageChanged(1)
        vm.orderList.await()        // the outbound mode's stock list
    }

    @Test fun purchaseBillsReloadOnlyInRefreshModeOne() {
        runBlocking { newEnterprise() }
        val vm = PurchaseManagerViewModel(purchaseRepo())
        vm.onPageChanged(1)
        // Gives pending work time to run, so the null that follows shows the default refreshMode
        // loaded no bill rather than not yet.
        idleFor()
        assertNull(vm.purchaseBill.value)
        vm.refreshMode = 1
        vm.onPageChanged(1)
        // A new enterprise has no bills, so the total reads "0.00", and the loading flag is
        // cleared afterwards.
        assertEquals("0.00", vm.purchaseBill.await()!!.money)
        assertEquals(false, vm.loadingState.value)
    }

    @Test fun selectedGoodsMovesToTheFrontAsTheOnlyChosenOne() {
        val vm = SidebarViewModel(sidebarRepo())
        val dto = { id: Long -> PurchaseGoodsDto(null, null, null, "商品$id", id, id, null, null, null, false, null) }
        listOf(3L, 2L, 1L).forEach { vm.selectGoods(dto(it)) }   // [1, 2, 3]
        // Selecting 2 moves it to the front, [2, 1, 3], and leaves it the only row with userChoose
        // true.
        vm.selectGoods(dto(2))
        val list = vm.purchaseGoodsList.value!!
        assertEquals(listOf(2L, 1L, 3L), list.map { it.id })
        assertEquals(listOf(true, false, false), list.map { it.userChoose })
    }
}
