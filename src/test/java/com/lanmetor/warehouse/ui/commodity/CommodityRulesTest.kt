/*
 * Fills the goods form of CommodityListActivity one part at a time and presses confirm after each.
 * It checks the toast naming the next missing part and that the form stays open. The category
 * arrives as a CommodityTypeHolder posted on EventBus, the units through CommodityUnitDialog, and
 * the specification through the sale way's format views. The warehouse chooser is then opened and
 * refused empty. Screens supplies start, next, idle and finishAll, and the final goods query
 * confirms nothing was saved.
 */
package com.lanmetor.warehouse.ui.commodity

import android.content.Intent
import app.binding.ChooseWareBinding
import app.binding.CommodityListBinding
import app.binding.FormatBinding
import app.binding.TagViewBinding
import app.warehouse.model.CommodityTypeHolder
import app.warehouse.model.StoreItemList
import com.lanmetor.warehouse.dialog.CommodityUnitDialog
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.*

/** The goods form's checks run in order (name, category, units, spec, warehouses) and nothing is saved until all pass. */
@RunWith(RobolectricTestRunner::class)
class CommodityRulesTest : Screens() {
    @After
    fun stopApp() {
        finishAll()
    }

    @Test
    fun theGoodsFormRefusesEachMissingPartInTurn() {
        runBlocking { newEnterprise(); addWarehouse("一号仓") }
        val form = start(CommodityListActivity::class.java, Intent())
        val f = form.binding as CommodityListBinding
        // Each refusal must leave the activity open, so a form with a missing part is never saved
        // and closed.
        fun refused(message: String) {
            f.bottomConfirm.confirm()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertFalse(form.isFinishing)
        }
        f.nameEt.setText("橙汁")
        refused("请选择所属类目")
        val (top, sub) = runBlocking { goodsTypes() }
        // userChoose marks only the child whose id is sub.id, so the form shows the top/sub pair.
        top.goodsTypeChildList!!.forEach { it?.userChoose = it?.id == sub.id }
        EventBus.getDefault().post(CommodityTypeHolder(top))
        assertEquals("${top.typeName}/${sub.typeName}", f.typeEt.text.toString())
        refused("请选择单位")

        // The form starts with exactly one sale way, whose tag view's unit text opens the unit
        // dialog.
        val way = f.saleWayView.saleWays.values.single()
        TagViewBinding.bind(way).unitText.performClick()
        val units = await { form.supportFragmentManager.findFragmentByTag("CommodityUnitDialog") as CommodityUnitDialog? }
        // Waits until the dialog's flow has unit rows to pick from.
        await { units.binding!!.flow.rows().takeIf { it.isNotEmpty() } }
        // Clicks the rows containing 箱 and then 瓶, in that order, before btnAdd applies them.
        listOf("箱", "瓶").forEach { u -> units.binding!!.flow.rows().first { u in it.texts() }.performClick() }
        units.binding!!.btnAdd.performClick()
        idle()
        refused("请填写规格")
        val spec = FormatBinding.bind(way.formatViews.values.single().getChildAt(0))
        spec.formatNameView.setText("1L")
        // With a spec name set but the second-number field emptied, the next check to fail is the
        // second number.
        spec.unitEt.setText("")
        refused("请填写二级数量")
        spec.unitEt.setText("6")
        refused("请选择仓库")
        // The warehouse chooser refuses an empty choice and posts nothing.
        f.warehouseEt.performClick()
        val wares = next(form, ChooseWareActivity::class.java)
        // Waits for the warehouse list to load, so the refusal comes from an empty choice rather
        // than an empty list.
        await { wares.pickerAdapter.items?.takeIf { it.isNotEmpty() } }
        (wares.binding as ChooseWareBinding).titleAction.performClick()
        assertEquals("请选择仓库", ShadowToast.getTextOfLatestToast())
        assertFalse(wares.isFinishing)
        assertEquals("", f.warehouseEt.text.toString())
        // Lists goods with an empty name filter and no warehouse; an empty first page confirms
        // that none of the refused confirms saved anything.
        assertTrue(runBlocking { commodityRepo().run { safeApiCall { app.warehouse.repository.GoodsListCall(this, mapOf("pageNum" to 1, "pageSize" to 15, "goodsName" to "", "warehouseId" to null))() }.ok().list } }.isEmpty())
    }
}
