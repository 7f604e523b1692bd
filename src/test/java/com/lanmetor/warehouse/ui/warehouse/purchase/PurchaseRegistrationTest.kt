/*
 * Tests purchase registration under Robolectric. ScreenTest gives the purchase tests a signed-in
 * boss in preferences, a way to read toasts, a typed wait for dialogs by tag, and finishAll after
 * each test. PurchaseRegistrationTest fills the registration form through its dialogs and the
 * goods chooser and checks the order of its refusals. It adds two goods to the cart and settles
 * them as one bill, and it settles one goods alone through the number keyboard's confirm. After
 * each settle, a new purchase home must show the bill in today's figures.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.binding.DialogSpinnerBinding
import app.binding.ItemViewHolder
import app.binding.PurchaseRegistrationBinding
import app.binding.PurchaseRegistrationSingleBinding
import app.download.WarePrefs
import app.binding.ActivityPurchaseHomeBinding
import com.google.gson.Gson
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.dialog.FormatChooseDialog
import com.lanmetor.warehouse.dialog.WarehouseSpinnerDialog
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity
import com.lanmetor.warehouse.widget.keyboard.InputGroupView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import testing.*

/** Screen helpers shared by the purchase tests of this package. */
open class ScreenTest : Screens() {
    @After
    fun stopApp() {
        finishAll()
    }

    /** A signed-in boss of a new enterprise, as the screens read it. */
    fun boss() = runBlocking { newEnterprise() }.also {
        WarePrefs.prefs.putString("USER_DATA", Gson().toJson(it))
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
    }

    // Text of the latest toast shown; the tests clear it between steps with ShadowToast.reset.
    fun toast() = ShadowToast.getTextOfLatestToast()

    // The reified D makes the cast checked: await gets null until the tag is added, and a fragment
    // of another type throws.
    inline fun <reified D> dialog(activity: FragmentActivity, tag: String): D =
        await { activity.supportFragmentManager.findFragmentByTag(tag) as D? }
}

/** Purchase home → registration (warehouse, goods, spec, quantity, price) → cart → supplier → settle. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRegistrationTest : ScreenTest() {

    private fun pickWarehouse(reg: PurchaseRegistrationActivity) {
        val form = reg.binding as ItemViewHolder
        form.warehouseName.performClick()
        val wheel = dialog<WarehouseSpinnerDialog>(reg, "WarehouseSpinnerDialog")
        (wheel.binding as DialogSpinnerBinding).tvConfirm.performClick()
        // The field's tag is set once a warehouse is chosen, and await waits for it.
        await { form.warehouseName.tag }
    }

    /** Goods from the chooser (SideBarActivity mode 5), then its one spec from the spec dialog. */
    private fun pickGoods(reg: PurchaseRegistrationActivity, goods: String) {
        val form = reg.binding as ItemViewHolder
        form.goodsName.performClick()
        val side = next(reg, SideBarActivity::class.java)
        // Taps the goods by its name anywhere in the chooser window.
        clickText({ side.window.decorView }, goods)
        await { form.goodsName.tag }
        val spec = dialog<FormatChooseDialog>(reg, "FormatChooseDialog")
        clickText({ spec.requireView() }, "500ml")
        await { form.hintFormatName.tag }
    }

    /** Settles what [screen] shows through its [action]: refused without a supplier, then 华东供应 chosen through [supplier], and the screen closes. */
    private fun settleWith华东供应(screen: Activity, action: View, supplier: TextView) {
        // The first tap, with no supplier yet, must be refused.
        action.performClick()
        assertEquals("请选择供应商", toast())
        supplier.performClick()
        val suppliers = next(screen, SupplierActivity::class.java)
        clickText({ suppliers.window.decorView }, "华东供应")
        assertEquals("华东供应", supplier.text.toString())
        action.performClick()
        // Success means both this toast and the screen finishing.
        await { toast()?.takeIf { it == "采购登记成功" } }
        await { Unit.takeIf { screen.isFinishing } }
    }

    @Test
    fun theFormAsksForWhatIsMissingInOrderAndAddsNothing() {
        Backend.server
        boss()
        WarePrefs.setSpinnerEvent(null)
        val warehouseId = runBlocking { addWarehouse("六号仓").warehouseId }
        runBlocking { addGoods("可乐", warehouseId).ok() }
        val reg = start(PurchaseRegistrationActivity::class.java)
        val form = reg.binding as ItemViewHolder
        val add = form.titleBar.getRightView()
        // Each tap hits the next missing field in order: warehouse, goods, quantity, then price.
        // The goods and spec fields also refuse taps while what they depend on is missing.
        add.performClick()
        assertEquals("请选择仓库", toast())
        form.goodsName.performClick()
        assertEquals("请选择仓库", toast())
        form.hintFormatName.performClick()
        assertEquals("请选择商品", toast())
        pickWarehouse(reg)
        add.performClick()
        assertEquals("请选择商品", toast())
        pickGoods(reg, "可乐")
        add.performClick()
        assertEquals("请输入数量", toast())
        type(form.quantityInput, "2")
        add.performClick()
        assertEquals("请输入单价", toast())
        // With no price, the total stays ￥0.00.
        assertEquals("￥0.00", form.totalPrice.text.toString())
        idleFor()
        // Nothing reached the cart, so the count stays 0.
        assertEquals("0", form.countText.text.toString())
    }

    @Test
    fun twoGoodsThroughTheCartBecomeOneBillOfTheSupplier() {
        Backend.server
        boss()
        WarePrefs.setSpinnerEvent(null)
        val warehouseId = runBlocking { addWarehouse("一号仓").warehouseId }
        runBlocking { addGoods("可乐", warehouseId).ok(); addGoods("雪碧", warehouseId).ok(); addSupplier("华东供应") }

        val home = start(PurchaseHomeActivity::class.java)
        clickText({ home.window.decorView }, "进货登记")
        val reg = next(home, PurchaseRegistrationActivity::class.java)
        val form = reg.binding as ItemViewHolder
        for ((goods, qty, price) in listOf(Triple("可乐", "3", "2.5"), Triple("雪碧", "4", "10"))) {
            // The warehouse is picked only once, and its tag stays set for the second goods.
            if (form.warehouseName.tag == null) pickWarehouse(reg)
            assertEquals("一号仓", form.warehouseName.text.toString())
            pickGoods(reg, goods)
            type(form.quantityInput, qty)
            type(form.priceInput, price)
            form.titleBar.getRightView().performClick()
            // Each add must toast 操作成功; the reset lets the next round wait for a new toast.
            await { toast()?.takeIf { it == "操作成功" } }
            ShadowToast.reset()
        }
        // Two adds put two goods in the cart.
        await { form.countText.text.toString().takeIf { it == "2" } }

        form.actionImage.performClick()
        val cart = next(reg, PurchaseRegistrationListActivity::class.java)
        val cartView = cart.binding as PurchaseRegistrationBinding
        // 3 × 2.5 + 4 × 10 = 47.50.
        await { cartView.totalMoney.text.toString().takeIf { it == "￥47.50" } }
        settleWith华东供应(cart, cartView.actionText, cartView.supplierName)
        // The cart is empty again, and today's figures on a new purchase home show the one bill.
        await { form.countText.text.toString().takeIf { it == "0" } }
        val again = (start(PurchaseHomeActivity::class.java).binding as ActivityPurchaseHomeBinding)
        await { again.sumMoneyOne.text.toString().takeIf { it == "47.50" } }
        // The settled bill shows as one 赊账 bill.
        assertEquals("赊账(1笔)", again.debtCount.text.toString())
    }

    /** One goods settled alone: the keyboard's confirm on a full form opens the single registration (A62), which wants a supplier, then settles one bill. */
    @Test
    fun oneGoodsSettledAloneFromTheKeyboardsConfirm() {
        Backend.server
        boss()
        WarePrefs.setSpinnerEvent(null)
        val warehouseId = runBlocking { addWarehouse("二号仓").warehouseId }
        runBlocking { addGoods("可乐", warehouseId).ok(); addSupplier("华东供应") }
        val reg = start(PurchaseRegistrationActivity::class.java)
        val form = reg.binding as ItemViewHolder
        pickWarehouse(reg)
        pickGoods(reg, "可乐")
        type(form.quantityInput, "3")
        with(Screens()) {   // a touch on the price hands it to the number keyboard: 4, then its confirm
            // ACTION_DOWN on the price's edit field opens the number keyboard dialog.
            form.priceInput.findEdit().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            // The last shown keyboard dialog is taken, since earlier ones may still be listed.
            val keys = ShadowDialog.getShownDialogs().filterIsInstance<app.keyboard.DialogBuilder>().last().panel.keys()
            keys.first { it.text.toString() == "4" }.performClick()
            keys.last().performClick()
            idle()
        }
        val single = next(reg, PurchaseRegistrationSingleActivity::class.java)
        val view = single.binding as PurchaseRegistrationSingleBinding
        // 3 × 4 = 12.00.
        assertEquals("￥12.00", view.priceText.text.toString())
        settleWith华东供应(single, view.actionText, view.supplierText)
        // The one bill, on credit, in today's figures of the purchase home.
        val home = (start(PurchaseHomeActivity::class.java).binding as ActivityPurchaseHomeBinding)
        await { home.sumMoneyOne.text.toString().takeIf { it == "12.00" } }
        assertEquals("赊账(1笔)", home.debtCount.text.toString())
        // The whole 12.00 also shows in sumMoneyTwo.
        assertEquals("12.00", home.sumMoneyTwo.text.toString())
    }
}
