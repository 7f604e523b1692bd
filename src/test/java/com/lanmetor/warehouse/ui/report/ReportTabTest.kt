package com.lanmetor.warehouse.ui.report

import android.widget.TextView
import app.binding.ActivityMainBinding
import app.binding.PurchaseReportBinding
import app.binding.ReportFragmentBinding
import app.session.UserSession
import com.lanmetor.warehouse.ui.MainActivity
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportActivity
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportFragment
import com.lanmetor.warehouse.ui.warehouse.purchase.ScreenTest
import com.lanmetor.warehouse.ui.warehouse.purchase.purchaseBill
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*

/** Main's Report tab: its report entries behind the VIP check, each opened by its route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ReportTabTest : ScreenTest() {

    /** Main of a new enterprise (paid or not) on its Report tab, once the enterprise detail has come. */
    private fun reportTab(paid: Boolean): Pair<MainActivity, ReportFragmentBinding> {
        val user = boss()
        if (paid) Backend.server.markPaid(user.refId!!)
        UserSession.isBoss = false
        val main = start(MainActivity::class.java)
        await { UserSession.isBoss.takeIf { it } }
        (main.binding as ActivityMainBinding).navigation.select(2)
        val report = await { main.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().firstOrNull { it.binding != null } }
        return main to report.binding as ReportFragmentBinding
    }

    private fun alpha(tabs: ReportFragmentBinding, title: String) = (await { textView(tabs.tabs, title) } as TextView).alpha

    @Test
    fun purchaseReportOfAPaidEnterprise() {
        Backend.server
        val (main, tabs) = reportTab(paid = true)
        val warehouseId = runBlocking { addWarehouse("五号仓").warehouseId!! }
        runBlocking { addGoods("可乐", warehouseId).ok() }
        purchaseBill(runBlocking { addSupplier("华东供应") }, warehouseId, Triple("可乐", 3, 2.5))
        purchaseBill(runBlocking { addSupplier("西部供应") }, warehouseId, Triple("可乐", 10, 3.0))
        assertEquals(1f, alpha(tabs, "进货报表"), 0.001f)

        clickText({ tabs.tabs }, "进货报表")
        val report = follow(main, PurchaseReportActivity::class.java)
        val daily = await { report.supportFragmentManager.fragments.filterIsInstance<PurchaseReportFragment>().firstOrNull { it.binding != null } }
        val view = daily.binding as PurchaseReportBinding
        await { view.totalPayment.text.toString().takeIf { it == "37.50" } }
        assertEquals("0.00", view.curPayment.text.toString())
        assertEquals("37.50", view.shouldPayment.text.toString())
    }

    @Test
    fun reportEntriesStayDisabledOnAnUnpaidEnterprise() {
        Backend.server
        val (_, tabs) = reportTab(paid = false)
        for (title in listOf("运营报表", "销售报表", "进货报表")) assertEquals(title, 0.3f, alpha(tabs, title), 0.001f)
    }
}
