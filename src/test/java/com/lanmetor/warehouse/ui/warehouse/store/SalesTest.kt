/*
 * Holds the sales helpers that other store tests share, plus the tests of billing, cart, hung
 * orders and period filters. The helpers press the same controls a user would. billing opens the
 * screen for a shop, and addToCart picks goods in the picker side bar, chooses the 500ml spec and
 * enters boxes and price. cartForWangWu then opens the cart and creates and picks the client 王五,
 * and addCustomer and customerList work the customers side bar. settled checks that a ViewModel
 * has no coroutine still running, so a late response cannot refill a list after an empty check.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import testing.next
import testing.type
import testing.clickText
import testing.pauseWhile
import testing.finishAll
import testing.start
import testing.await
import android.view.View
import app.binding.WareHouseHomeBinding
import com.lanmetor.warehouse.dialog.OrderPayWayDialog
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.binding.EditFormBinding
import app.binding.SearchListBinding
import app.binding.TitleConfirmBinding
import com.lanmetor.warehouse.dialog.AddSupplierDialog
import com.lanmetor.warehouse.ui.warehouse.sidebar.StoreCustomersFragment
import app.binding.CommodityChooseBinding2
import com.lanmetor.warehouse.ui.warehouse.sidebar.CommodityChooseFragment
import app.binding.CheckboxItemBinding
import app.binding.FrameRecyclerBinding
import app.binding.PendingOrderBinding
import app.binding.SalesBillingBinding
import app.binding.SalesCarBinding
import com.lanmetor.warehouse.dialog.FormatChooseDialog
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.viewModelScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.addGoods
import testing.addShop
import testing.addWarehouse
import testing.ok
import testing.Screens
import testing.sidebarRepo
import testing.storeRepo
import testing.goodsId
import testing.wareHouseRepo
import app.binding.DialogSpinnerBinding
import app.binding.SaleRecordingBinding
import app.warehouse.repository.WareHouseRuleListCall
import com.lanmetor.warehouse.dialog.DateDetailDialog
import com.lanmetor.warehouse.entity.RolePermissionChecker
import com.lanmetor.warehouse.ui.warehouse.order.pickDays
import testing.showsNone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** A shop with a warehouse keeping two goods, as a signed-in boss. */
fun shopWithGoods(vararg goods: String): StoreItemBean {
    // Signs in, creates warehouse 总仓 and adds each named goods to it (none when no names are
    // given). The shop 南门店 is the value returned.
    bossSignedIn()
    return runBlocking {
        val wh = addWarehouse("总仓")
        goods.forEach { addGoods(it, wh.warehouseId).ok() }
        addShop("南门店")
    }
}

/** Opens sales billing as the store home's tab does and puts [goods] ([boxes] 箱 at [price]) into the cart. */
fun billing(shop: StoreItemBean): SalesBillingActivity =
    start(SalesBillingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SalesBillingActivity::class.java).putExtra("key_extra", shop))

/**
 * The hint opens the goods picker. Once a row is clicked, the picker finishes and billing shows
 * the spec dialog, which is chosen as 500ml. Boxes go into inputL and the price into unitPrice,
 * then shoppingHintTextView adds the line. Empty boxes are refused with a toast, and callers await
 * the cart count themselves.
 */
fun SalesBillingActivity.addToCart(goods: String, boxes: String, price: String) {
    val b = binding as SalesBillingBinding
    tap(b.hintCommodityName)
    pauseWhile {
        val picker = start(SideBarActivity::class.java, next())
        val fragment = picker.supportFragmentManager.fragments.filterIsInstance<CommodityChooseFragment>().single()
        val list = (fragment.binding as CommodityChooseBinding2).refreshView.recycler()
        await { list.rows().takeIf { r -> r.any { goods in it } } }
        clickText({ list }, goods)
        // The picker closes as soon as a goods row is chosen.
        assertEquals(true, picker.isFinishing)
    }
    // Awaited, because the spec dialog appears only after the picker's result reaches billing.
    val spec = await { supportFragmentManager.findFragmentByTag("FormatChooseDialog") as FormatChooseDialog? }
    spec.requireView().recycler().clickRow("500ml")
    // inputL must show the unit 箱, so the boxes typed next count as boxes.
    assertEquals("箱", b.inputL.let { texts(it).first { t -> t.text.toString() == "箱" }.text.toString() })
    type(b.inputL, boxes)
    type(b.unitPrice, price)
    tap(b.shoppingHintTextView)
}

/** Billing puts [boxes] 箱 of [goods] at [price] into the cart; the cart's client is 王五, added in the customers screen. */
fun cartForWangWu(shop: StoreItemBean, goods: String, boxes: String, price: String): Pair<SalesBillingActivity, SalesCarActivity> {
    val sale = billing(shop)
    sale.addToCart(goods, boxes, price)
    val b = sale.binding as SalesBillingBinding
    // The hint's text is the number of cart lines. 1.0 assumes the cart was empty before.
    await { b.shoppingHintTextView.text.toString().toDoubleOrNull()?.takeIf { it == 1.0 } }
    tap(b.shoppingCartImageView)
    val cart = start(SalesCarActivity::class.java, sale.next())
    val cb = cart.binding as SalesCarBinding
    await { cb.recyclerView.rows().takeIf { it.size == 1 } }
    // The client is created in the customers side bar, and clicking its row picks it for the cart.
    cart.pauseWhile {
        tap(cb.customerName)
        val customers = start(SideBarActivity::class.java, cart.next())
        customers.addCustomer("王五", "13600000001")
        clickText({ customers.customerList() }, "王五")
    }
    return sale to cart
}

/** In the customers screen (SideBarActivity mode 4): 新增 opens the add dialog; name and phone are saved. */
fun SideBarActivity.addCustomer(name: String, phone: String) {
    // bottomConfirm opens the add dialog. After confirming, the helper waits for a list row
    // containing the name.
    tap((binding as TitleConfirmBinding).bottomConfirm)
    val dialog = supportFragmentManager.findFragmentByTag("AddSupplierDialog") as AddSupplierDialog
    val form = dialog.binding as EditFormBinding
    form.inputA.setText(name)
    form.inputB.setText(phone)
    tap(form.label)
    customerList().let { list -> await { list.rows().takeIf { r -> r.any { name in it } } } }
}

/** No load of this ViewModel is still in flight: a late answer can't overwrite a newer one. */
private fun androidx.lifecycle.ViewModel.settled() = viewModelScope.coroutineContext.job.children.none()

/**
 * single throws unless the side bar holds exactly one StoreCustomersFragment.
 */
fun SideBarActivity.customerList() =
    (supportFragmentManager.fragments.filterIsInstance<StoreCustomersFragment>().single().binding as SearchListBinding).refreshList.recycler()

@RunWith(RobolectricTestRunner::class)
class SalesTest {
    private val ui = Screens()

    @After
    fun tearDown() = finishAll()

    @Test
    fun billTwoGoodsAndCheckOutForCash() {
        val shop = shopWithGoods("可乐", "雪碧")
        val sale = billing(shop)
        // Line totals are 2 × 30 = 60 and 1 × 24 = 24, giving an order of 84.
        sale.addToCart("可乐", "2", "30")
        val b = sale.binding as SalesBillingBinding
        // The count rises by one line per addToCart: 1.0, then 2.0.
        await { b.shoppingHintTextView.text.toString().toDoubleOrNull()?.takeIf { it == 1.0 } }
        sale.addToCart("雪碧", "1", "24")
        await { b.shoppingHintTextView.text.toString().toDoubleOrNull()?.takeIf { it == 2.0 } }
        tap(b.shoppingCartImageView)
        val cart = start(SalesCarActivity::class.java, sale.next())
        val cb = cart.binding as SalesCarBinding
        // Each row reads goods|spec|unit price|boxes|line total.
        assertEquals(listOf("可乐|500ml|30.00|2|￥60.00", "雪碧|500ml|24.00|1|￥24.00"), await { cb.recyclerView.rows().takeIf { it.size == 2 } })
        cart.pauseWhile {
            tap(cb.customerName)
            val customers = start(SideBarActivity::class.java, cart.next())
            customers.addCustomer("王五", "13600000001")
            clickText({ customers.customerList() }, "王五")
            assertEquals(true, customers.isFinishing)
        }
        assertEquals("王五", cb.customerName.text.toString())
        tap(cb.payButton)
        val payWays = cart.supportFragmentManager.findFragmentByTag("OrderPayWayDialog") as OrderPayWayDialog
        payWays.requireView().recycler().clickRow("现金")
        val home = start(WareHouseHomeActivity::class.java, await { shadowOf(cart).nextStartedActivity })
        val hb = home.binding as WareHouseHomeBinding
        // 60 + 24 = 84, paid in cash, so the cash count becomes 1.
        await { hb.orderMoney.text.toString().takeIf { "84" in it } }
        assertEquals("现结(1笔)", hb.cashCount.text.toString())

        // Sales records (cash tab) from the store home, then the order's detail.
        tap(hb.textTodayLabel)
        val records = start(SaleRecordingActivity::class.java, home.next())
        val fragment = await { records.supportFragmentManager.fragments.filterIsInstance<SaleRecordFragment>().firstOrNull() }
        val list = fragment.requireView().recycler()
        val row = await { list.rows().firstOrNull { "84" in it } }
        // Dropping the first two space-separated parts leaves the fields compared: seller, goods,
        // total and pay way.
        assertEquals("张老板|可乐 500ml/雪碧500ml|84.00|现结", row.substringAfter(" ").substringAfter(" "))
        list.clickRow("84")
        val detail = start(SaleDetailActivity::class.java, records.next())
        val shown = await { texts(detail.window.decorView).map { it.text.toString() }.takeIf { "王五" in it } }
        // The detail must name the shop, total, pay way, both goods and their box counts.
        assertTrue(shown.containsAll(listOf("南门店", "84.00", "现金", "可乐", "2箱", "雪碧", "1箱")))
    }

    @Test
    fun emptyLinesAndMissingCustomerAreRefused() {
        val shop = shopWithGoods("可乐")
        val sale = billing(shop)
        val b = sale.binding as SalesBillingBinding
        tap(b.shoppingHintTextView)
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        // An empty cart does not open.
        tap(b.shoppingCartImageView)
        assertEquals(null, shadowOf(sale).nextStartedActivity)
        sale.addToCart("可乐", "", "30")
        assertEquals("请输入箱的数量", ShadowToast.getTextOfLatestToast())
        // After the refusal, the chosen goods stay in the hint, so only the boxes need typing
        // again.
        assertEquals(View.VISIBLE, b.hintCommodityName.visibility)
        assertEquals("可乐", b.hintCommodityName.text.toString())
        type(b.inputL, "1")
        tap(b.shoppingHintTextView)
        await { b.shoppingHintTextView.text.toString().toDoubleOrNull()?.takeIf { it == 1.0 } }
        tap(b.shoppingCartImageView)
        val cart = start(SalesCarActivity::class.java, sale.next())
        val cb = cart.binding as SalesCarBinding
        await { cb.recyclerView.rows().takeIf { it.size == 1 } }
        tap(cb.orderButton)
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast())
        testing.idleFor()
        assertEquals(null, shadowOf(cart).nextStartedActivity)
    }

    @Test
    fun hungOrderComesBackToTheCart() {
        val shop = shopWithGoods("可乐")
        val (sale, cart) = cartForWangWu(shop, "可乐", "2", "30")
        val b = sale.binding as SalesBillingBinding
        val cb = cart.binding as SalesCarBinding
        // 挂单 keeps the order aside: the cart closes and billing's cart is empty again.
        tap(cb.customerButton)
        await { cart.isFinishing.takeIf { it } }
        // The hung order leaves billing's cart, so its line count drops to 0.0.
        await { b.shoppingHintTextView.text.toString().toDoubleOrNull()?.takeIf { it == 0.0 } }
        with(ui) {
            b.pendingOrderList.performClick()
            val pending = next(sale, PendingOrderListActivity::class.java)
            val list = (pending.binding as PendingOrderBinding).recyclerView
            val row = await { list.rows().singleOrNull() }
            // The hung row shows client and phone, goods, boxes, price and the 去结算 action.
            assertTrue(row.texts().containsAll(listOf("王五 13600000001", "可乐", "2 箱", "30", "去结算")))
            // The row view is bound to reach thirdText, which reopens the cart from the hung
            // order.
            CheckboxItemBinding.bind(row).thirdText.performClick()
            val back = next(pending, SalesCarActivity::class.java)
            val bb = back.binding as SalesCarBinding
            assertEquals("王五", bb.customerName.text.toString())
            // The reopened cart keeps the client and the line: 2 × 30 = ￥60.00.
            assertTrue(await { bb.recyclerView.rows().singleOrNull() }.texts().containsAll(listOf("可乐", "2", "￥60.00")))
            bb.payButton.performClick(); idle()
            val payWays = back.supportFragmentManager.findFragmentByTag("OrderPayWayDialog") as OrderPayWayDialog
            payWays.requireView().rows().first { it.shows("现金") }.performClick()
            val home = start(WareHouseHomeActivity::class.java, await { shadowOf(back).nextStartedActivity })
            await { (home.binding as WareHouseHomeBinding).cashCount.text.toString().takeIf { it == "现结(1笔)" } }
            // The order taken from the hung one leaves the hung list.
            pending.onRefresh()
            await { list.list().takeIf { it.isShown.not() } }
        }
    }

    /** The store home's day wheels set its figures and the sales records' day; the sales records', hung orders' and pay records' range calendars set their periods. */
    @Test
    fun pickedPeriodsFilterTheSalesRecordsAndHungOrders() {
        val shop = shopWithGoods("可乐")
        RolePermissionChecker.staffIdentity = "1"
        val clientId = runBlocking {   // a cash order, a hung one and a credit one with a payment, of today, by the calls the cart and the pay dialog send
            // Builds a JSON request body from the pairs with Gson.
            fun body(vararg pairs: Pair<String, Any?>) = com.google.gson.Gson().toJson(mapOf(*pairs)).toRequestBody("application/json".toMediaType())
            val spec = wareHouseRepo().run { safeApiCall { WareHouseRuleListCall(this, goodsId("可乐").toLong()).call() }.ok().single() }
            val clientId = sidebarRepo().run {
                safeApiCall { sidebarService.addCustomers(body("shopId" to shop.id, "clientName" to "王五", "phone" to "13600000001")) }.ok()
                safeApiCall { sidebarService.customersList(body("shopId" to shop.id, "pageNum" to 1, "pageSize" to 20)) }.ok().flatMap { it.clientBriefVos.orEmpty() }.single()!!.id
            }
            // Each seeded order uses this single line of 2 × 30, which is why 60.00 is searched
            // for below.
            val line = mapOf("goodsSpecificationId" to spec.id, "firstNumber" to 2, "price" to 30, "sellUnit" to 1)
            storeRepo().run {
                // Only this order has orderType 1, and the home's cash count of 1 below is drawn
                // from it. The third order is credit, and the client then pays 20.
                safeApiCall { storeService.addOrder(body("shopId" to shop.id, "clientId" to clientId, "orderType" to 1, "payType" to 1, "goodsDtoList" to listOf(line))) }.ok()
                safeApiCall { storeService.addPending(body("shopId" to shop.id, "clientId" to clientId, "goodsDtoList" to listOf(line))) }.ok()
                safeApiCall { storeService.addOrder(body("shopId" to shop.id, "clientId" to clientId, "orderType" to 2, "goodsDtoList" to listOf(line))) }.ok()
                safeApiCall { storeService.payWay(body("clientId" to clientId, "money" to 20, "payType" to 1)) }.ok()
            }
            clientId
        }
        // Day of the month without a leading zero: "07" becomes "7".
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()).takeLast(2).trimStart('0')
        // Day 1, or day 2 when today is the 1st, so it never equals today.
        val other = if (today == "1") "2" else "1"   // another day of this month, without orders

        val home = start(WareHouseHomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WareHouseHomeActivity::class.java).putExtra("key_extra", shop).putExtra("key_type", 2))
        val hb = home.binding as WareHouseHomeBinding
        await { hb.cashCount.text.toString().takeIf { it == "现结(1笔)" } }
        tap(hb.timeSelector)
        val wheels = await { home.supportFragmentManager.findFragmentByTag("TimeSpinnerDialog") as DateDetailDialog? }
        // The day is set on the dialog's field instead of scrolling its wheels.
        wheels.selectedDay = other.toInt()
        tap((wheels.binding as DialogSpinnerBinding).tvConfirm)
        // No order falls on the other day, so the cash count drops to 0.
        await { hb.cashCount.text.toString().takeIf { it == "现结(0笔)" } }
        tap(hb.textTodayLabel)
        val records = start(SaleRecordingActivity::class.java, home.next())
        // Awaits the first SaleRecordFragment once its view exists.
        val fragment = await { records.supportFragmentManager.fragments.filterIsInstance<SaleRecordFragment>().firstOrNull()?.takeIf { it.view != null } }
        val page = fragment.requireView()
        // The records open on the home's picked day and must show nothing. settled() rules out a
        // load still in flight that could fill the page after the check.
        await { page.takeIf { it.showsNone() && fragment.createViewModel().settled() } }   // the picked day has no orders
        tap((records.binding as SaleRecordingBinding).timeSelector)
        // Back on today, exactly one row containing 60.00 must match.
        pickDays(records, today)
        await { page.recycler().rows().singleOrNull { "60.00" in it } }

        val sale = billing(shop)
        tap((sale.binding as SalesBillingBinding).pendingOrderList)
        val pending = start(PendingOrderListActivity::class.java, sale.next())
        val hung = (pending.binding as PendingOrderBinding).recyclerView
        // Today's hung order shows, and the wait ends once no load is still running.
        await { hung.recycler().rows().singleOrNull()?.takeIf { pending.createViewModel().settled() } }
        tap((pending.binding as PendingOrderBinding).timeSelector)
        pickDays(pending, other, other, other)   // today's opening range gets its end, then a new range of the other day alone
        await { hung.takeIf { it.showsNone() && pending.createViewModel().settled() } }
        tap((pending.binding as PendingOrderBinding).timeSelector)
        pickDays(pending, today)
        await { hung.recycler().rows().singleOrNull() }

        // The client's pay records, as its credit orders' 还款记录 opens them.
        val payRecords = start(StoreCreditDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), StoreCreditDetailActivity::class.java)
            .putExtra("key_extra", com.lanmetor.warehouse.entity.StoreCreditItemBean(null, "王五", 40, clientId)).putExtra("key_type", 1))
        val paid = (payRecords.binding as app.binding.ConstraintFormBinding).list
        // A row counts only if one of its fields is exactly "20", the payment seeded above.
        await { paid.recycler().rows().singleOrNull { "20" in it.split("|") }?.takeIf { payRecords.createViewModel().settled() } }
        tap((payRecords.binding as app.binding.ConstraintFormBinding).timeSelector)
        // Picking the other day alone must empty the pay records.
        pickDays(payRecords, other, other, other)
        await { paid.takeIf { it.showsNone() && payRecords.createViewModel().settled() } }
        tap((payRecords.binding as app.binding.ConstraintFormBinding).timeSelector)
        // Back on today, the 20 payment shows again.
        pickDays(payRecords, today)
        await { paid.recycler().rows().singleOrNull { "20" in it.split("|") } }
    }
}
