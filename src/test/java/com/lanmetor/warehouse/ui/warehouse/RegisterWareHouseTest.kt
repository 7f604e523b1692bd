/*
 * Robolectric test of warehousing registration opened from a warehouse home's tab, with a backend
 * seeded with one warehouse and two goods. It goes from a refused entry, to choosing goods in the
 * sidebar screen, to a spec dialog that opens by itself, then to keying a box count. At the end it
 * reads the stock straight from the warehouse repository.
 */
package com.lanmetor.warehouse.ui.warehouse

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.binding.RegisterWareHouseBinding
import app.binding.WareHouseHomeBinding
import app.keyboard.DialogBuilder
import app.warehouse.repository.inventoryList
import com.lanmetor.warehouse.dialog.FormatChooseDialog
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.*
import util.dp

/** Warehousing registration from a warehouse home's 入库登记 tab: goods, spec, quantities; the stock rises. */
@RunWith(RobolectricTestRunner::class)
class RegisterWareHouseTest : Screens() {
    @After
    fun stopApp() {
        finishAll()
    }

    @Test
    fun registeredGoodsRaiseTheStock() {
        // The fixture returns both the user, whose refId filters the stock query, and the
        // warehouse that the home is opened on.
        val (user, warehouse) = runBlocking {
            val u = newEnterprise(); val w = addWarehouse("一号仓")
            addGoods("可乐", w.warehouseId).ok(); addGoods("雪碧", w.warehouseId).ok()
            u to w
        }
        // tab opens the warehouse home, taps the tab with this label and returns the registration
        // screen it starts.
        val register = tab(home(warehouse), "入库登记", RegisterWareHouseActivity::class.java)
        val r = register.binding as RegisterWareHouseBinding
        // No recent goods yet: the list is collapsed to 40 dp.
        await { r.recyclerView.layoutParams.height.takeIf { it == 40.dp } }
        // A quantity keyed in before any goods are chosen is refused with a toast.
        keyIn(r.firstInput, "8")
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())

        r.hintAddCommodity.performClick()
        val side = next(register, SideBarActivity::class.java)
        // The sidebar's refresh_view lists groups that each hold their own rows of goods, so the
        // rows are flattened one level to reach the goods.
        val groups = await { side.window.decorView.findViewById<View>(com.lanmetor.warehouse.R.id.refresh_view)?.rows()?.takeIf { it.isNotEmpty() } }
        val goods = groups.flatMap { it.rows() }
        // Each goods row is named by its first non-empty text.
        assertEquals(setOf("可乐", "雪碧"), goods.map { it.texts().first { t -> t.isNotEmpty() } }.toSet())
        goods.first { it.shows("可乐") }.performClick()
        idle()
        assertEquals("可乐", r.hintAddCommodity.text.toString())
        assertEquals(View.VISIBLE, r.hintAddCommodity.visibility)
        // Once goods are chosen, the recent list is no longer collapsed to 40 dp.
        assertNotEquals(40.dp, r.recyclerView.layoutParams.height)

        // The spec list opens by itself once the goods' specs arrive.
        val specs = await { register.supportFragmentManager.findFragmentByTag("FormatChooseDialog") as FormatChooseDialog? }
        await { specs.view?.rows()?.takeIf { it.isNotEmpty() } }!!.first().performClick()
        idle()
        assertEquals(true, r.hintChooseFormat.text.startsWith("500ml"))
        r.remarkInput.setText("首批")
        // With the 500ml spec chosen, keying in 8 fills the second field with 96. Only the part
        // before the decimal point is compared, so 96 and 96.0 both pass.
        keyIn(r.firstInput, "8")
        assertEquals("96", r.secondInput.findEdit().text.toString().substringBefore('.'))
        // No confirm is clicked: once goods, spec and count are set, keying in the count is
        // expected to finish the screen.
        await { register.takeIf { it.isFinishing } }
        val stock = runBlocking {
            val repo = wareHouseRepo()
            // The query filters on goods name, enterprise and warehouse, and single() requires
            // exactly one 可乐 row.
            repo.safeApiCall { repo.inventoryList(mapOf("pageIndex" to 1, "pageSize" to 15, "goodsName" to "可乐", "enterpriseId" to user.refId, "warehouseId" to warehouse.warehouseId)) }.ok().list.single().stock
        }
        // The stock rises by the 8 keyed in the first field, not by the 96 shown in the second.
        assertEquals(8.0, stock!!.toDouble(), 0.0)
    }
}
