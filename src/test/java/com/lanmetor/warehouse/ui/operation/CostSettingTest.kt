/*
 * Drives the cost-setting screens end to end on a Robolectric test backend. Each test first
 * creates a boss and a warehouse through repository calls and registers received goods with
 * `received`. It then reaches `CostSettingActivity` from the operations home and finds the
 * not-yet-costed list, the `CostFragment` at position 0. Unit costs are typed on the custom
 * keyboard dialog through `key`. Results are checked in toasts, in the lists on screen and,
 * through `costs`, in the cost records the backend holds afterwards.
 */
package com.lanmetor.warehouse.ui.operation

import android.widget.TextView
import app.binding.ActivityCostRegistrationBinding
import app.binding.FragmentCostBinding
import app.keyboard.DialogBuilder
import app.warehouse.repository.CostRepository
import app.warehouse.repository.list
import app.warehouse.repository.commodityList
import com.lanmetor.warehouse.apis.CostRequest
import com.lanmetor.warehouse.apis.CostService
import com.lanmetor.warehouse.apis.PurchaseSave
import com.lanmetor.warehouse.ui.warehouse.CostRegistrationActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.ScreenTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.*
import com.lanmetor.warehouse.dialog.DateSelectorDialog
import app.binding.DialogDateSelectorBinding

/** Operations home → cost settings: goods received without a cost, one given a unit cost. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CostSettingTest : ScreenTest() {

    /**
     * Registers a receipt of [number] units of the named goods into the warehouse through the
     * purchase service; the amount passed is number * 12, so 4 units gives 48.
     */
    private fun received(warehouseId: Long, name: String, number: Int) = runBlocking {
        // The goods search may return several groups; `single` fails the test unless exactly one
        // goods entry in them carries this exact name.
        val dto = sidebarRepo().run { safeApiCall { commodityList(name, warehouseId) }.ok() }
            .flatMap { it.purchaseGoodsDtoList.orEmpty() }.single { it.goodsName == name }
        val spec = dto.specificationVoList!!.first()
        // Only the first specification is used, so receipts go to that specification of the goods.
        purchaseRepo().run { safeApiCall { purchaseService.save(PurchaseSave("", name, spec.specificationName, spec.id, number, "", number * 12, warehouseId.toInt())) }.ok() }
    }

    /**
     * Lists page 1 of the cost records of the given type across every operator and warehouse. The
     * test expects type 2 to hold 可乐 with its cost and type 1 to hold the still uncosted 雪碧.
     */
    private fun costs(type: Int) = runBlocking {
        CostRepository(Backend.service(CostService::class.java)).run { safeApiCall { list(CostRequest().also { it.type = type; it.pageNum = 1; it.operator = null; it.warehouseId = null }) }.ok() }
    }.list.map { it.goodsName to it.cost }

    /**
     * Presses one key of the keyboard dialog by finding the single TextView in its panel whose
     * text is exactly [key]; it fails if no key or two keys read the same.
     */
    private fun key(keyboard: DialogBuilder, key: String) =
        views(keyboard.panel).filterIsInstance<TextView>().single { it.text == key }.performClick()

    @Test
    fun goodsWithoutACostGetOne() {
        // Evaluated only for its side effect before any login or API call; the value is discarded.
        Backend.server
        boss()
        val warehouseId = runBlocking { addWarehouse("四号仓").warehouseId!! }
        runBlocking { addGoods("可乐", warehouseId).ok(); addGoods("雪碧", warehouseId).ok() }
        received(warehouseId, "可乐", 4)
        received(warehouseId, "雪碧", 2)

        val home = start(OperationHomeActivity::class.java)
        clickText({ home.window.decorView }, "费用设置")
        val settings = next(home, CostSettingActivity::class.java)
        // Waits for the page at position 0 whose binding is set, because the fragment can exist
        // before its view is bound.
        val notSet = await { settings.supportFragmentManager.fragments.filterIsInstance<CostFragment>().firstOrNull { it.position == 0 && it.binding != null } }
        val list = (notSet.binding as FragmentCostBinding).refreshView
        await { textView(list, "可乐") }
        clickText({ list }, "雪碧")   // the newest: 跳过 goes on to 可乐
        val entry = next(settings, CostRegistrationActivity::class.java)
        val form = entry.binding as ActivityCostRegistrationBinding
        // The form opens on the tapped goods; waiting for its title keeps the keyboard steps from
        // running against an empty form.
        await { form.title.text.toString().takeIf { it == "雪碧" } }
        // The keyboard is a dialog the form shows by itself; the test takes the most recent one
        // Robolectric recorded.
        val keyboard = await { ShadowDialog.getLatestDialog() as DialogBuilder? }
        key(keyboard, "确定")
        // Confirming with no cost typed must refuse and keep the form open.
        assertEquals("请输入成本", toast())
        form.skipView.performClick()
        await { form.title.text.toString().takeIf { it == "可乐" } }
        // 可乐 was received 4 times over, so the form's quantity must read 4.
        assertEquals(4, form.quantityGroup.getNumber()?.toInt())
        // The keyboard writes into whichever field it was focused on, so the cost input's EditText
        // is handed to it first.
        keyboard.onFocus(views(form.costInput).filterIsInstance<android.widget.EditText>().first())
        key(keyboard, "2"); key(keyboard, "."); key(keyboard, "5")
        // Total is quantity times unit cost: 4 × 2.5 = 10.00.
        assertEquals("10.00", form.totalPrice.text.toString())
        key(keyboard, "确定")
        // A successful save closes the form.
        await { Unit.takeIf { entry.isFinishing } }
        assertEquals("更新成功", toast())
        clickText({ list }, "雪碧")   // the one left: 跳过 finds no more
        val last = (next(settings, CostRegistrationActivity::class.java).binding as ActivityCostRegistrationBinding)
        await { last.title.text.toString().takeIf { it == "雪碧" } }
        last.skipView.performClick()
        // The first skip on the last uncosted goods only reports that no more data exists.
        await { toast().takeIf { it == "没有更多数据了" } }
        last.skipView.performClick()
        // A second skip on the same form gives a different message.
        assertEquals("已跳至末尾", toast())
        assertEquals(listOf("可乐" to 2.5), costs(2))
        assertEquals(listOf("雪碧"), costs(1).map { it.first })
    }

    /** The list's range calendar (D11): a range wants both ends tapped; the 1st of last month received nothing. */
    @Test
    fun aPickedRangeNarrowsTheList() {
        Backend.server
        boss()
        val warehouseId = runBlocking { addWarehouse("四号仓").warehouseId!! }
        runBlocking { addGoods("可乐", warehouseId).ok() }
        received(warehouseId, "可乐", 4)
        val home = start(OperationHomeActivity::class.java)
        clickText({ home.window.decorView }, "费用设置")
        val settings = next(home, CostSettingActivity::class.java)
        val notSet = await { settings.supportFragmentManager.fragments.filterIsInstance<CostFragment>().firstOrNull { it.position == 0 && it.binding != null } }
        val view = notSet.binding as FragmentCostBinding
        await { textView(view.refreshView, "可乐") }
        // Opens the range calendar over the not-yet-costed list.
        view.timeView.performClick()
        val grid = dialog<DateSelectorDialog>(settings, "DateSelectorDialog").binding as DialogDateSelectorBinding
        grid.btnPre.performClick()
        // The day grid is measured and laid out by hand before a day cell is tapped by its text.
        grid.flow.measure(0, 0); grid.flow.layout(0, 0, 1080, 1920)
        clickText({ grid.flow }, "1")
        grid.btnSelect.performClick()
        // With only one day tapped, confirming is refused.
        assertEquals("请选择开始时间", toast())   // one end alone is no range yet
        clickText({ grid.flow }, "1")
        grid.btnSelect.performClick()
        // The second tap of the 1st closes the range on that single day, and the list must then
        // show nothing.
        await { view.refreshView.takeIf { it.showsNone() } }
    }
}
