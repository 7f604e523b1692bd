/*
 * Tests the credit side of a sale. A cart is sent with its 挂账 button, the store home counts the
 * credit order, and the 赊账管理 screens show the amount owed. A partial cash payment lowers it, and
 * voiding that payment restores it. The screens are reached in a chain: home → credit home →
 * client's credit info → pay records. Each later check reads views of screens that are still open
 * behind the current one.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import testing.next
import testing.clickText
import testing.pauseWhile
import testing.finishAll
import testing.start
import testing.await
import app.binding.ConstraintFormBinding
import app.binding.FrameTextBinding
import app.binding.InvalidBinding
import app.binding.PayWayBinding
import app.binding.SalesBillingBinding
import app.binding.SalesCarBinding
import app.binding.WareHouseHomeBinding
import com.lanmetor.warehouse.dialog.InvalidDialog
import com.lanmetor.warehouse.dialog.PayWayDialog
import com.lanmetor.warehouse.dialog.WarnDialog
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Screens

/** A credit sale (挂账 button), then the receivables from the store home's 赊账管理 tab: collect part, void it. */
@RunWith(RobolectricTestRunner::class)
class ReceivablesTest {
    private val ui = Screens()

    @After
    fun tearDown() = finishAll()

    @Test
    fun creditSaleShowsInReceivables() {
        val shop = shopWithGoods("可乐")
        val (_, cart) = cartForWangWu(shop, "可乐", "3", "30")
        val cb = cart.binding as SalesCarBinding
        // 3 boxes at 30 are sent on credit, so 90.00 is owed.
        tap(cb.orderButton)
        val home = start(WareHouseHomeActivity::class.java, await { shadowOf(cart).nextStartedActivity })
        val hb = home.binding as WareHouseHomeBinding
        await { hb.debtCount.text.toString().takeIf { it == "赊账(1笔)" } }
        // The second 销售开单 tab (StoreSalesBillingTab) is 赊账管理.
        hb.tabRecycler.rows()
        // Clicks the second tab row by position rather than by its text.
        hb.tabRecycler.getChildAt(1).performClick()
        val creditHome = start(StoreCreditHomeActivity::class.java, home.next())
        val shown = await { texts(creditHome.window.decorView).map { it.text.toString() }.takeIf { "王五" in it } }
        // Empty texts are removed and the first one is dropped. What remains is the total owed,
        // then the client row: initial W, name, and amount 90.00.
        assertEquals(listOf("合计应收", "90.00", "W", "王五", "90.00"), shown.filter { it.isNotEmpty() }.drop(1))
        // The client's row opens its credit orders; 40 collected in cash, then voided in its pay records.
        clickText({ creditHome.window.decorView }, "王五")
        with(ui) {
            val info = next(creditHome, StoreCreditInfoActivity::class.java)
            val ib = info.binding as ConstraintFormBinding
            await { ib.list.rows().singleOrNull()?.takeIf { "90.00" in it.texts() } }
            // The title opens PayWayDialog. idle lets the dialog be added before it is looked up
            // by tag.
            ib.title.performClick(); idle()
            val pay = info.supportFragmentManager.findFragmentByTag("PayWayDialog") as PayWayDialog
            val form = pay.binding as PayWayBinding
            form.etAmount.setText("40")
            form.list.rows().first { it.shows("现金") }.performClick()
            form.confirm.performClick()
            // The activity clears payWayDialog once the dialog has closed.
            await { Unit.takeIf { info.payWayDialog == null } }
            // 90 − 40 = 50.00 owed, on this screen and in the credit home's list behind it.
            await { ib.firstText.text.toString().takeIf { it == "50.00" } }
            val owed = (creditHome.binding as app.binding.ActivityStoreCreditHomeBinding).refreshList
            await { owed.texts().takeIf { "50.00" in it } }

            ib.text.performClick()
            val records = next(info, StoreCreditDetailActivity::class.java)
            val list = (records.binding as ConstraintFormBinding).list
            // The single cash record opens InvalidDialog. Its confirm leads to a WarnDialog whose
            // secondText makes the void final.
            await { list.rows().singleOrNull()?.takeIf { it.shows("现金") } }.performClick(); idle()
            (records.supportFragmentManager.findFragmentByTag("InvalidDialog") as InvalidDialog).let { (it.binding as InvalidBinding).confirm.performClick() }
            idle()
            ((records.supportFragmentManager.findFragmentByTag("WarnDialog") as WarnDialog).binding as FrameTextBinding).secondText.performClick()
            await { list.rows().singleOrNull()?.takeIf { it.shows("已作废") } }
            // The voided 40 is owed again, so the credit home goes back to 90.00.
            await { owed.texts().takeIf { "90.00" in it } }
        }
    }
}
