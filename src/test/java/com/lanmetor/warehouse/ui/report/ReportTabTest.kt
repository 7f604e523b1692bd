/*
 * Checks each entry of the main screen's Report tab against a fake backend, for paid and unpaid
 * enterprises. `reportTab` logs in a fresh boss, optionally marks the enterprise paid and waits
 * until the session reports the boss again. Test data is built with repository calls in three
 * helpers: `received` registers stock, `sale` places a cash sale and `purchaseBill` adds supplier
 * bills. Each test then opens a report by tapping its entry and follows the screens it starts with
 * `next`. It reads laid-out texts through `laidOutTexts` and `textsWith`, and drives the date
 * pickers by setting their selections and pressing confirm. Unpaid enterprises see the entries
 * dimmed to alpha 0.3 and cannot open them.
 */
package com.lanmetor.warehouse.ui.report

import android.view.View
import android.widget.TextView
import app.binding.ActivityMainBinding
import app.binding.PurchaseReportBinding
import app.binding.ReportFragmentBinding
import app.session.UserSession
import com.lanmetor.warehouse.ui.MainActivity
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportActivity
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportFragment
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportTabActivity
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportTypeFragment
import app.binding.ConstraintTabTitlePagerBinding
import app.binding.FragmentReportBinding
import app.warehouse.repository.PurchasePayWayCall
import com.lanmetor.warehouse.ui.warehouse.purchase.ScreenTest
import com.lanmetor.warehouse.ui.warehouse.purchase.purchaseBill
import app.binding.FragmentOperatingStatementBinding
import app.binding.ActivityOperatingStatementBinding
import app.warehouse.repository.GoodsLambda
import app.warehouse.repository.CustomersListCall
import app.warehouse.repository.addCustomers
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementActivity
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementFragment
import app.binding.DataStatisticBinding
import app.binding.SaleFragmentBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.ui.operation.DataStatisticFragment
import com.lanmetor.warehouse.ui.operation.DataStatisticListActivity
import com.lanmetor.warehouse.ui.operation.SaleFragment
import com.lanmetor.warehouse.ui.operation.SaleReportActivity
import org.junit.Assert.assertTrue
import app.binding.FragmentIncomeReportBinding
import app.binding.FragmentInComeTypeBinding
import com.lanmetor.warehouse.ui.report.income.InComeReportActivity
import com.lanmetor.warehouse.ui.report.income.InComeReportFragment
import com.lanmetor.warehouse.ui.report.income.InComeTabActivity
import com.lanmetor.warehouse.ui.warehouse.store.SaleDetailActivity
import com.lanmetor.warehouse.ui.report.income.InComeTypeFragment
import app.binding.ActivityCostReportBinding
import app.binding.RefreshListBinding
import app.binding.ActivityCostDetailBinding
import com.lanmetor.warehouse.ui.report.cost.BatchCostReportActivity
import com.lanmetor.warehouse.ui.report.cost.CostDetailActivity
import com.lanmetor.warehouse.ui.report.cost.CostReportActivity
import app.warehouse.repository.CostRepository
import app.warehouse.repository.commodityList
import app.warehouse.repository.list
import com.lanmetor.warehouse.apis.CostRequest
import com.lanmetor.warehouse.apis.CostService
import com.lanmetor.warehouse.apis.PurchaseSave
import com.lanmetor.warehouse.apis.UpdateCost
import app.binding.InStockReportBinding
import app.binding.InStockDetailBinding
import com.lanmetor.warehouse.ui.report.instock.InStockDetailActivity
import com.lanmetor.warehouse.ui.report.instock.InStockReportActivity
import app.binding.DataStatisticListBinding
import app.binding.DialogSpinnerBinding
import com.lanmetor.warehouse.dialog.DateWeekDialog
import com.lanmetor.warehouse.dialog.DateSelectorDialog
import com.lanmetor.warehouse.dialog.DateYearDialog
import com.lanmetor.warehouse.dialog.DateYearMonthDialog
import app.binding.DialogDateSelectorBinding
import java.util.Calendar
import android.content.Intent
import app.binding.BannerTabBinding
import com.lanmetor.warehouse.entity.PermissionBean
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.ui.home.RolePermissionActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*
import com.lanmetor.warehouse.ui.warehouse.order.pickDays

/** Main's Report tab: its report entries behind the VIP check, each opened by its route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ReportTabTest : ScreenTest() {

    /** Main of a new enterprise (paid or not) on its Report tab, once the enterprise detail has come. */
    private fun reportTab(paid: Boolean): Pair<MainActivity, ReportFragmentBinding> {
        // A new boss per call keeps every test's data in its own enterprise.
        val user = boss()
        if (paid) Backend.server.markPaid(user.refId!!)
        // Reset first so the wait below passes only once the started main screen has set the flag
        // again.
        UserSession.isBoss = false
        val main = start(MainActivity::class.java)
        // Waits until the session marks the user as boss again; the tab's enabled state is checked
        // only after that.
        await { UserSession.isBoss.takeIf { it } }
        (main.binding as ActivityMainBinding).navigation.select(2)
        // Index 2 of the bottom navigation is the Report tab; its fragment is taken only once its
        // binding is set.
        val report = await { main.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().firstOrNull { it.binding != null } }
        return main to report.binding as ReportFragmentBinding
    }

    /** The texts a list (or any view) shows once laid out. */
    private fun laidOutTexts(view: View): List<String> {
        // Lays out the first RecyclerView found under [view], or [view] itself, at exactly 1080
        // wide and at most 4000 high. A RecyclerView makes its row views only during layout, so
        // without this step no row texts would be collected.
        val v = views(view).firstOrNull { it is androidx.recyclerview.widget.RecyclerView } ?: view
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, 4000)
        // Texts come in view-tree order, which the tests rely on when they take the first four as
        // one row or chunk a list by four.
        return views(v).filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** The texts of [v] once one of them reads [want]. */
    private fun textsWith(v: View, want: String): List<String> =
        try { await { laidOutTexts(v).takeIf { want in it } } } catch (e: AssertionError) { throw AssertionError("no $want among ${laidOutTexts(v)}") }

    /**
     * Today's date as yyyy-MM-dd in the device's default zone; the report rows and labels are
     * matched against it.
     */
    private fun today() = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())

    /**
     * An entry's alpha tells its state in these tests: 1 when it opens its report and 0.3 when it
     * is dimmed.
     */
    private fun alpha(tabs: ReportFragmentBinding, title: String) = (await { textView(tabs.tabs, title) } as TextView).alpha

    @Test
    fun purchaseReportOfAPaidEnterprise() {
        // Evaluated only for its side effect; the value is discarded.
        Backend.server
        val (main, tabs) = reportTab(paid = true)
        val warehouseId = runBlocking { addWarehouse("五号仓").warehouseId!! }
        runBlocking { addGoods("可乐", warehouseId).ok() }
        val east = runBlocking { addSupplier("华东供应") }
        // Two bills for 可乐: 3 × 2.5 = 7.5 from 华东 and 10 × 3.0 = 30 from 西部, so the day's total is
        // 37.50.
        purchaseBill(east, warehouseId, Triple("可乐", 3, 2.5))
        purchaseBill(runBlocking { addSupplier("西部供应") }, warehouseId, Triple("可乐", 10, 3.0))
        assertEquals(1f, alpha(tabs, "进货报表"), 0.001f)

        clickText({ tabs.tabs }, "进货报表")
        val report = next(main, PurchaseReportActivity::class.java)
        val daily = await { report.supportFragmentManager.fragments.filterIsInstance<PurchaseReportFragment>().firstOrNull { it.binding != null } }
        val view = daily.binding as PurchaseReportBinding
        // Nothing has been paid yet, so the current payment is 0.00 and all 37.50 is still owed.
        await { view.totalPayment.text.toString().takeIf { it == "37.50" } }
        assertEquals("0.00", view.curPayment.text.toString())
        assertEquals("37.50", view.shouldPayment.text.toString())
        // 华东's bill paid off: the day's bills show it under 现结 (payStatus 2) and 西部's under 赊账 (payStatus 1), each tab with its total.
        runBlocking { purchaseRepo().run { safeApiCall { PurchasePayWayCall(this, mapOf("supplierId" to east, "payMoney" to 7.5, "channel" to 1))() } }.ok() }
        clickText({ view.list }, today())
        val bills = next(report, PurchaseReportTabActivity::class.java)
        // Switches the bills pager to [tab] and waits for that page's bound fragment. It returns
        // the texts of the page's only row with the page total appended, so a tab showing more
        // than one row fails the wait.
        fun billsOf(tab: Int): List<String> {
            (bills.binding as ConstraintTabTitlePagerBinding).pager.currentItem = tab
            val page = await { bills.supportFragmentManager.fragments.filterIsInstance<PurchaseReportTypeFragment>().getOrNull(tab)?.binding as FragmentReportBinding? }
            return await { page.fc.rows().singleOrNull()?.texts() } + page.totalText.text.toString()
        }
        assertTrue(billsOf(0).let { "现结" in it && "7.5" in it && "7.50" in it })
        assertTrue(billsOf(1).let { "赊账" in it && "30.0" in it && "30.00" in it })
    }

    /** A cash sale in a new shop of [number] 可乐 at [price], as the sales screens place it. */
    private fun sale(number: Int, price: Double, addGoods: Boolean = true) = runBlocking {
        // A uniquely named shop keeps repeated sales in one test apart.
        val shop = addShop(unique("门店"))
        // Pass addGoods = false when 可乐 already exists, as after `received`; adding it again would
        // give a second goods entry.
        if (addGoods) addGoods("可乐", null).ok()
        val side = sidebarRepo()
        // The first goods entry named 可乐 is taken, and it must have exactly one specification.
        val dto = side.safeApiCall { GoodsLambda(side, "可乐")() }.ok().flatMap { it.purchaseGoodsDtoList!! }.first()
        val spec = dto.specificationVoList!!.single()
        side.safeApiCall { side.addCustomers(mapOf("address" to "", "clientName" to "王记超市", "fromType" to 0, "mobile" to "",
            "phone" to "13600000000", "remark" to "", "shopId" to shop.id)) }.ok()
        // The shop is new, so the customer just added must be its only customer.
        val client = side.safeApiCall { CustomersListCall(side, 1, null, null, shop.id)() }.ok().flatMap { it.clientBriefVos!! }.single()!!
        // The line subtotal and the order money are both number × price; 3 × 20.0 gives 60.0.
        val item = CarItemBean(goodsId = dto.goodsId, goodsName = dto.goodsName, goodsSpecification = spec.specificationName,
            goodsSpecificationId = spec.id.toLong(), firstUnit = spec.firstUnit, firstNumber = number, price = price, sellUnit = 1,
            shopId = shop.id, subtotal = number * price)
        storeRepo().addOrderOrPending(false, emptyList(), mapOf("channel" to 1, "goodsDtoList" to mutableListOf(item), "shopId" to shop.id,
            "remark" to "", "orderType" to 1, "payType" to 1, "clientId" to client.id, "orderMoney" to number * price, "cartOrder" to 0)).ok()
        shop
    }

    /** The sales report opened from [tabs] after a sale of 3 可乐 at 20.00, once its brief page shows it. */
    private fun salesReport(main: MainActivity, tabs: ReportFragmentBinding): Pair<SaleReportActivity, SaleFragmentBinding> {
        clickText({ tabs.tabs }, "销售报表")
        val report = next(main, SaleReportActivity::class.java)
        val brief = await { report.supportFragmentManager.fragments.filterIsInstance<SaleFragment>().firstOrNull { it.binding != null } }
        val view = brief.binding as SaleFragmentBinding
        // 60.00 is 3 × 20.00, so this helper fits only a preceding sale(3, 20.0).
        await { view.orderMoneyView.text.toString().takeIf { it == "60.00" } }
        return report to view
    }

    /** The income report opened from [tabs], its day list, and that list's bills of today (InComeTabActivity) opened from it. */
    private fun billsOfToday(main: MainActivity, tabs: ReportFragmentBinding): Triple<View, InComeTabActivity, FragmentInComeTypeBinding> {
        clickText({ tabs.tabs }, "收入报表")
        val report = next(main, InComeReportActivity::class.java)
        val day = await { report.supportFragmentManager.fragments.filterIsInstance<InComeReportFragment>().firstOrNull { it.binding != null } }
        // The day list of the income report; today's row opens the bills of that day.
        val rows = (day.binding as FragmentIncomeReportBinding).refreshList
        clickText({ rows }, today())
        val detail = next(report, InComeTabActivity::class.java)
        // The first bills page whose binding is set.
        val bills = await { detail.supportFragmentManager.fragments.filterIsInstance<InComeTypeFragment>().firstOrNull { it.binding != null } }
        return Triple(rows, detail, bills.binding as FragmentInComeTypeBinding)
    }

    /** [number] 可乐 received into a new warehouse 五号仓 through the warehousing registration. */
    private fun received(number: Int) = runBlocking {
        // A new 五号仓 per call, so two calls in one test would make two warehouses of that name.
        val warehouseId = addWarehouse("五号仓").warehouseId!!
        addGoods("可乐", warehouseId).ok()
        // Exactly one goods entry must be found; its first specification takes the receipt.
        val spec = sidebarRepo().run { safeApiCall { commodityList("可乐", warehouseId) }.ok() }.flatMap { it.purchaseGoodsDtoList!! }.single().specificationVoList!!.first()
        // The amount is number × 12, so 10 units gives 120.
        purchaseRepo().run { safeApiCall { purchaseService.save(PurchaseSave("", "可乐", spec.specificationName, spec.id, number, "", number * 12, warehouseId.toInt())) }.ok() }
    }

    @Test
    fun operatingStatementOfAPaidEnterprise() {
        Backend.server
        // The sale below is the only business of this enterprise, so its 60.00 is the only figure
        // in the statement.
        val (main, tabs) = reportTab(paid = true)
        val shop = sale(3, 20.0)
        clickText({ tabs.tabs }, "运营报表")
        val report = next(main, OperatingStatementActivity::class.java)
        val day = await { report.supportFragmentManager.fragments.filterIsInstance<OperatingStatementFragment>().firstOrNull { it.binding != null } }
        val rows = (day.binding as FragmentOperatingStatementBinding).recyclerView
        val row = textsWith(rows, "60.00")
        // Nothing was costed, so cost is 0.00 and the gross margin equals the income.
        assertEquals(listOf(today(), "0.00", "60.00", "60.00"), row.take(4))   // date, cost, gross margin, income; newest day first
        await { (report.binding as ActivityOperatingStatementBinding).incomeView.text.toString().takeIf { it == "60.00" } }   // the period's figures
        val stores = (report.binding as ActivityOperatingStatementBinding).spinner   // the stores by name; a pick reloads
        stores.performClick()
        // Picks the sale's own shop by name in the spinner's popup; the list must show the 60.00
        // row again after the reload.
        clickText({ stores.popupWindow!!.contentView }, shop.shopName!!)
        textsWith(rows, "60.00")
        (report.binding as ActivityOperatingStatementBinding).tabLayout.getTabAt(1)!!.select()   // 月统计
        // The month tab's page is told apart from the day page by identity.
        val month = await { report.supportFragmentManager.fragments.filterIsInstance<OperatingStatementFragment>().firstOrNull { it != day && it.binding != null } }
        // A month row is labelled yyyy-MM, today's first seven characters.
        assertEquals(listOf(today().take(7), "0.00", "60.00", "60.00"), textsWith((month.binding as FragmentOperatingStatementBinding).recyclerView, "60.00").take(4))
    }

    @Test
    fun salesReportAndGoodsRanking() {
        Backend.server
        val (main, tabs) = reportTab(paid = true)
        sale(3, 20.0)
        val (report, view) = salesReport(main, tabs)
        // The single sale was paid in cash, so one cash order and no credit orders.
        assertEquals("现结(1笔)", view.cashNumView.text.toString())
        assertEquals("赊账(0笔)", view.debtNumView.text.toString())
        assertTrue(laidOutTexts(view.goodsListView).toString(), "可乐" in laidOutTexts(view.goodsListView))

        // The ranking screen is opened from the view with id text3 inside the product rank layout.
        view.productRankLayout.findViewById<View>(R.id.text3)!!.performClick()
        val ranking = next(report, DataStatisticListActivity::class.java)
        val day = await { ranking.supportFragmentManager.fragments.filterIsInstance<DataStatisticFragment>().firstOrNull { it.binding != null } }
        val rows = (day.binding as DataStatisticBinding).recyclerView
        val row = textsWith(rows, "可乐")
        // The ranking row carries the goods' sales amount of 60.00.
        assertTrue(row.toString(), "60.00" in row)

        // The week tab's date opens the week picker (D12); the week before this one has no sales.
        (ranking.binding as DataStatisticListBinding).tabLayout.getTabAt(1)!!.select()
        // The week tab's page is told apart from the day page by identity; it starts on 本周 with
        // this week's sale.
        val week = await { ranking.supportFragmentManager.fragments.filterIsInstance<DataStatisticFragment>().firstOrNull { it != day && it.binding != null } }
        val weekView = week.binding as DataStatisticBinding
        textsWith(weekView.recyclerView, "可乐")
        assertEquals("本周", weekView.dateLabel.text.toString())
        weekView.dateLabel.performClick()
        val picker = await { week.childFragmentManager.findFragmentByTag("TimeWeekDialog") as DateWeekDialog? }
        // The picker's index is set directly instead of by scrolling. After confirming, the label
        // must move off 本周 and the list must be empty.
        picker.selectedIndex = 399
        (picker.binding as DialogSpinnerBinding).tvConfirm.performClick()
        await { weekView.dateLabel.text.toString().takeIf { it != "本周" } }
        await { weekView.recyclerView.takeIf { it.showsNone() } }
        // 本周 picked again: labelled so, with this week's sale.
        weekView.dateLabel.performClick()
        // The tag can still find the closed picker, so the wait holds out for a new instance.
        val again = await { (week.childFragmentManager.findFragmentByTag("TimeWeekDialog") as DateWeekDialog?)?.takeIf { it !== picker } }
        again.selectedIndex = 400
        (again.binding as DialogSpinnerBinding).tvConfirm.performClick()
        // Index 400 brings the label back to 本周, and this week's sale shows again.
        await { weekView.dateLabel.text.toString().takeIf { it == "本周" } }
        textsWith(weekView.recyclerView, "可乐")
    }

    @Test
    fun incomeReportAndItsDayDetail() {
        Backend.server
        val (main, tabs) = reportTab(paid = true)
        sale(3, 20.0)
        val (rows, detail, bills) = billsOfToday(main, tabs)
        val row = textsWith(rows, today())
        assertTrue(row.toString(), "60.00" in row)
        // The bill row names the goods with its specification; the row must show 60 and the cash
        // receipt type.
        val list = textsWith(bills.recyclerView, "可乐 500ml")   // that day's bill
        assertTrue(list.toString(), "60" in list && "现结收款" in list)
        await { bills.incomeView.text.toString().takeIf { it == "60.00" } }   // the day's total
        clickText({ bills.recyclerView }, "可乐 500ml")   // a bill opens its sale
        // Tapping the bill must open the sale's detail screen.
        next(detail, SaleDetailActivity::class.java)
    }

    @Test
    fun costReportDownToOneBatch() {
        Backend.server
        val (main, tabs) = reportTab(paid = true)
        received(10)
        // The single uncosted record made by the receipt is given a unit cost of 3.0 through the
        // cost service directly.
        runBlocking {   // given a unit cost of 3 (cost setting)
            CostRepository(Backend.service(CostService::class.java)).run {
                val record = safeApiCall { list(CostRequest().also { it.type = 1; it.pageNum = 1 }) }.ok().list!!.single()
                safeApiCall { costService.update(UpdateCost().also { it.id = record.id; it.cost = 3.0 }) }.ok()
            }
        }
        // Sells 4 of the received 可乐 without creating the goods a second time.
        sale(4, 20.0, addGoods = false)
        clickText({ tabs.tabs }, "费用报表")
        val report = next(main, CostReportActivity::class.java)
        val rows = (report.binding as ActivityCostReportBinding).refreshRecyclerView
        // Row reads goods, specification, unit cost 3 and 4箱 sold.
        assertEquals(listOf("可乐", "500ml", "3", "4箱"), textsWith(rows, "可乐"))   // unit cost, sold
        // The total is 3 × 4 = 12.00. It is awaited on its own, because the total has a load of
        // its own.
        await { (report.binding as ActivityCostReportBinding).totalText.text.toString().takeIf { it == "12.00" } }   // the total has a load of its own

        clickText({ rows }, "可乐")
        val batches = next(report, BatchCostReportActivity::class.java)
        val list = (batches.binding as RefreshListBinding).refreshList
        // The one batch: 10箱 received at 3 each, subtotal 10 × 3 = 30.
        assertEquals(listOf("10箱", "3", "30"), textsWith(list, "10箱").take(3))   // received, unit cost, subtotal

        clickText({ list }, "10箱")
        val detail = next(batches, CostDetailActivity::class.java)
        val view = detail.binding as ActivityCostDetailBinding
        // Waits until the detail has loaded, shown by a non-empty cost text, before reading the
        // three fields.
        await { view.costText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("可乐", "3", "五号仓"), listOf(view.goodsName, view.costText, view.warehouseNameText).map { it.text.toString() })
    }

    @Test
    fun stockReportAndOneRecord() {
        Backend.server
        val (main, tabs) = reportTab(paid = true)
        received(10)
        clickText({ tabs.tabs }, "仓库报表")
        val report = next(main, InStockReportActivity::class.java)
        val rows = (report.binding as InStockReportBinding).refreshRecyclerView
        val row = textsWith(rows, "可乐")
        // The quantity column starts with the 10 received, whatever unit follows.
        assertTrue(row.toString(), row.any { it.startsWith("10") })
        val spinner = (report.binding as InStockReportBinding).warehouseSpinner   // the warehouses by name; a pick reloads
        spinner.performClick()
        clickText({ spinner.popupWindow!!.contentView }, "五号仓")
        textsWith(rows, "可乐")

        clickText({ rows }, "可乐")
        val detail = next(report, InStockDetailActivity::class.java)
        val view = detail.binding as InStockDetailBinding
        // The detail is read only once the goods name has loaded.
        await { view.goodsNameView.text.toString().takeIf { it == "可乐" } }
        // Nothing was in stock before the receipt and nothing has gone out, so opening 0 and today
        // 10.
        assertEquals(listOf("0箱", "10箱", "0箱", "10箱"),   // opening, received, out, today
            listOf(view.initStockView, view.inStockView, view.outStockView, view.todayStockView).map { it.text.toString() })
    }

    /** The other pickers: the sales report's range and a ranking's day (D11), a ranking's month (D14), the operating statement's year (D13); each picked period is what the screen asks for. */
    @Test
    fun eachDatePickerSetsThePeriodItsScreenAsksFor() {
        Backend.server
        val (main, tabs) = reportTab(paid = true)
        sale(3, 20.0)
        val (report, briefView) = salesReport(main, tabs)

        // The sales report's dates: a range of two days of this month without today (D11 by range), from the preset today.
        briefView.timeSelector.performClick()
        // Picks two days of this month that cannot hold today: a day-of-month of 10 or less picks
        // 20 and 21, otherwise 1 and 2. Either way the range misses today's sale.
        val (from, to) = if (today().takeLast(2).toInt() <= 10) "20" to "21" else "1" to "2"
        // The preset range is today; the first tap on [from] ends it, then [from] and [to] make
        // the new range.
        pickDays(report, from, from, to)   // the first tap ends today's range, the next two make a new one
        await { briefView.orderMoneyView.text.toString().takeIf { it == "0.00" } }
        assertEquals("现结(0笔)", briefView.cashNumView.text.toString())
        // The label joins two yyyy-MM-dd dates with " 至 ", the days padded to two digits, for
        // example "1" becoming "01".
        assertEquals(today().take(8) + from.padStart(2, '0') + " 至 " + today().take(8) + to.padStart(2, '0'), briefView.timeSelector.text.toString())

        briefView.productRankLayout.findViewById<View>(R.id.text3)!!.performClick()
        val ranking = next(report, DataStatisticListActivity::class.java)
        // Finds a ranking page by its type, 1 for day and 2 for month, once the page is bound.
        fun tab(type: Int) = await { ranking.supportFragmentManager.fragments.filterIsInstance<DataStatisticFragment>().firstOrNull { it.type == type && it.binding != null } }

        // Day: another day of this month, tapped in the calendar; it had no sales.
        val day = tab(1)
        val dayView = day.binding as DataStatisticBinding
        textsWith(dayView.recyclerView, "可乐")
        dayView.dateLabel.performClick()
        val calendar = await { day.childFragmentManager.findFragmentByTag("DateSelectorDialog") as DateSelectorDialog? }
        val grid = calendar.binding as DialogDateSelectorBinding
        // Any day of this month other than today: the 2nd when today is the 1st, else the 1st.
        val other = if (today().endsWith("-01")) "2" else "1"
        // Called only to lay the calendar grid out, so its day cells can be tapped.
        laidOutTexts(grid.flow)
        clickText({ grid.flow }, other)
        grid.btnSelect.performClick()
        // The day label becomes yyyy-MM-dd of the tapped day.
        await { dayView.dateLabel.text.toString().takeIf { it == today().take(8) + other.padStart(2, '0') } }
        await { dayView.recyclerView.takeIf { it.showsNone() } }

        // Month: last month on the year and month wheels.
        (ranking.binding as DataStatisticListBinding).tabLayout.getTabAt(2)!!.select()
        val month = tab(2)
        val monthView = month.binding as DataStatisticBinding
        textsWith(monthView.recyclerView, "可乐")
        monthView.dateLabel.performClick()
        val wheels = await { month.childFragmentManager.findFragmentByTag("TimeRangeDialog") as DateYearMonthDialog? }
        // Last month relative to now; Calendar.MONTH counts from 0, hence the + 1 for the wheel.
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        wheels.selectedYear = last.get(Calendar.YEAR)
        wheels.selectedMonth = last.get(Calendar.MONTH) + 1
        (wheels.binding as DialogSpinnerBinding).tvConfirm.performClick()
        await { monthView.dateLabel.text.toString().takeIf { it == java.text.SimpleDateFormat("yyyy-MM").format(last.time) } }
        await { monthView.recyclerView.takeIf { it.showsNone() } }

        // Year: the operating statement's month tab lists the picked year's months, newest first.
        clickText({ tabs.tabs }, "运营报表")
        val statement = next(main, OperatingStatementActivity::class.java)
        // The day page is kept to tell the month page apart from it.
        val byDay = await { statement.supportFragmentManager.fragments.filterIsInstance<OperatingStatementFragment>().firstOrNull { it.binding != null } }
        (statement.binding as ActivityOperatingStatementBinding).tabLayout.getTabAt(1)!!.select()
        val byMonth = await { statement.supportFragmentManager.fragments.filterIsInstance<OperatingStatementFragment>().firstOrNull { it != byDay && it.binding != null } }
        val view = byMonth.binding as FragmentOperatingStatementBinding
        textsWith(view.recyclerView, "60.00")
        view.timeSelector.performClick()
        // The year wheels are shown from the activity's fragment manager, not the page's.
        val years = await { statement.supportFragmentManager.findFragmentByTag("DateYearDialog") as DateYearDialog? }
        val year = today().take(4).toInt()
        years.selectedYear = year - 1
        (years.binding as DialogSpinnerBinding).tvConfirm.performClick()
        // Each month row has four texts (month, cost, margin, income), so the list is chunked by
        // four.
        val lastYear = textsWith(view.recyclerView, "${year - 1}-12").chunked(4)
        // All twelve months of last year are listed, December first.
        assertEquals((12 downTo 1).map { "${year - 1}-" + "$it".padStart(2, '0') }, lastYear.map { it[0] })
        // Last year had no business, so every figure is 0.00.
        assertTrue(lastYear.toString(), lastYear.all { it.drop(1) == listOf("0.00", "0.00", "0.00") })
        // The wheels close on confirm; the selector opens them again.
        Thread.sleep(500)   // the time selector takes no second tap within 500 ms (clickWithTrigger)
        view.timeSelector.performClick()
        // The new dialog is told from the closed one by identity.
        val again = await { (statement.supportFragmentManager.findFragmentByTag("DateYearDialog") as DateYearDialog?)?.takeIf { it !== years } }
        again.selectedYear = year
        (again.binding as DialogSpinnerBinding).tvConfirm.performClick()
        val thisYear = textsWith(view.recyclerView, "$year-12").chunked(4)
        // This year also lists all twelve months, and only this month carries the 60.00 sale.
        assertEquals(12, thisYear.size)
        assertEquals(listOf(today().take(7), "0.00", "60.00", "60.00"), thisYear.single { "60.00" in it })
    }

    /** A role home's 报表 tab opens ReportHomeActivity (A23): its entries open their reports on a paid enterprise and stay disabled on an unpaid one. */
    @Test
    fun reportHomeOfARoleHomeFollowsTheVipState() {
        Backend.server
        // Runs unpaid first, then paid, each with a new boss and so a new enterprise.
        for (paid in listOf(false, true)) {
            val user = boss()
            if (paid) Backend.server.markPaid(user.refId!!)
            UserSession.isBoss = false
            // Starts the role home as a boss role through the key_from extra.
            val role = start(RolePermissionActivity::class.java, Intent().putExtra("key_from", PermissionBean(mutableListOf(RoleType.BOSS.type))))
            val roleTabs = (role.binding as BannerTabBinding).tabList
            // Called only to lay out the tab list, so 报表 can be tapped.
            laidOutTexts(roleTabs)
            clickText({ roleTabs }, "报表")
            val home = next(role, ReportHomeActivity::class.java)
            val tabs = await { home.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().firstOrNull { it.binding != null } }.binding as ReportFragmentBinding
            await { UserSession.isBoss.takeIf { it } }   // the enterprise's roles and VIP state have come
            // Unpaid gives 0.3 on all three entries, paid gives 1.
            for (title in listOf("运营报表", "销售报表", "进货报表")) assertEquals(title, if (paid) 1f else 0.3f, alpha(tabs, title), 0.001f)
            // Only a paid enterprise goes on to open a report from this home.
            if (paid) { clickText({ tabs.tabs }, "进货报表"); next(home, PurchaseReportActivity::class.java) }
        }
    }

    /** The income bills' range calendar and the stock report's day calendar (D11): the 1st of last month had no bills and no stock. */
    @Test
    fun theIncomeBillsRangeAndTheStockReportsDay() {
        Backend.server
        val (main, tabs) = reportTab(paid = true)
        received(10)
        // The goods already exist from `received`, so the sale does not add them again.
        sale(3, 20.0, addGoods = false)
        /** Picks the 1st of last month in the calendar [from] shows ([taps] times: a range wants its two ends after the preset start). */
        fun firstOfLastMonth(from: androidx.fragment.app.FragmentActivity, taps: Int) {
            // The calendar is looked up by tag in the given activity's fragment manager; the
            // income and stock screens both show it there.
            val grid = await { from.supportFragmentManager.findFragmentByTag("DateSelectorDialog") as DateSelectorDialog? }.binding as DialogDateSelectorBinding
            // Steps the calendar back one month before tapping the 1st.
            grid.btnPre.performClick()
            laidOutTexts(grid.flow)
            repeat(taps) { clickText({ grid.flow }, "1") }
            grid.btnSelect.performClick()
        }

        val (_, detail, billsView) = billsOfToday(main, tabs)
        textsWith(billsView.recyclerView, "可乐 500ml")
        billsView.timeSpinner.performClick()
        // Three taps: one ends the preset range, then two make a range on the 1st of last month.
        firstOfLastMonth(detail, 3)
        // The 1st of last month had no bills.
        await { billsView.recyclerView.takeIf { it.showsNone() } }

        clickText({ tabs.tabs }, "仓库报表")
        val stock = next(main, InStockReportActivity::class.java)
        val stockView = stock.binding as InStockReportBinding
        assertTrue(textsWith(stockView.refreshRecyclerView, "可乐").any { it.startsWith("10") })
        stockView.sltTimeSelector.performClick()
        // The stock calendar picks a single day, so one tap is enough.
        firstOfLastMonth(stock, 1)
        // The goods row remains but no longer shows the received 10.
        await { laidOutTexts(stockView.refreshRecyclerView).takeIf { "可乐" in it && it.none { t -> t.startsWith("10") } } }
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").format(last.time), stockView.sltTimeSelector.text.toString())
    }

    @Test
    fun reportEntriesStayDisabledOnAnUnpaidEnterprise() {
        Backend.server
        val (main, tabs) = reportTab(paid = false)
        for (title in listOf("运营报表", "销售报表", "进货报表")) assertEquals(title, 0.3f, alpha(tabs, title), 0.001f)
        // A dimmed entry opens nothing.
        clickText({ tabs.tabs }, "进货报表")
        // Tapping a dimmed entry starts no report screen, so `started` finds none.
        assertEquals(null, started(main, PurchaseReportActivity::class.java))
    }
}
