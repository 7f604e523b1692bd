/*
 * Drives Main's Commodity tab under Robolectric against a backend seeded through the testing
 * helpers. Each test seeds an enterprise, goods and warehouses inside runBlocking, then opens the
 * tab with commodityTab and works the screens by clicks. It waits with await until lists or
 * dialogs fill in. The tab does not run the activities it starts, so a test reads each started
 * intent from the shadow and launches that activity itself with start or next, carrying the
 * intent's extras onward. detail and wares read the saved goods back through the repository, so
 * the checks cover what the screens submitted and not only what they show.
 */
package com.lanmetor.warehouse.ui.commodity

import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityMainBinding
import app.binding.ChooseWareBinding
import app.binding.CommodityBinding
import app.binding.GoodsRowBinding
import app.download.WarePrefs
import com.lanmetor.warehouse.ui.MainActivity
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.job
import androidx.lifecycle.viewModelScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.lanmetor.warehouse.dialog.AddCommodityDialog
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.warehouse.repository.goodsDetail
import testing.*
import android.content.Intent
import app.binding.AddCommodityBinding
import app.binding.CommodityChooseBinding
import app.binding.CommodityListBinding
import app.binding.DualPanelBinding
import app.binding.FormatBinding
import app.binding.TagViewBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.dialog.CommodityUnitDialog

/** Main's Commodity tab: the goods list, select-all and the sync of chosen goods to warehouses. */
@RunWith(RobolectricTestRunner::class)
class CommodityTest : Screens() {

    @After
    fun stopApp() {
        // Runs after every test, including failed ones, so that activities started by one test do
        // not stay open into the next.
        finishAll()
    }

    /** Main, signed in as the boss of [user]'s enterprise, showing its Commodity tab. */
    internal fun commodityTab(): CommodityFragment {
        // The session is set up before start, so Main already has it when it is created.
        keepSession()
        val main = start(MainActivity::class.java)
        (main.binding as ActivityMainBinding).navigation.select(1)
        shadowOf(getMainLooper()).idle()
        // single() fails the test if no CommodityFragment is attached, or if more than one is.
        return main.supportFragmentManager.fragments.filterIsInstance<CommodityFragment>().single()
    }

    /**
     * Wraps each row view of the list in GoodsRowBinding so a test can read a row's fields by
     * name.
     */
    fun View.goodsRows() = rows().map { GoodsRowBinding.bind(it) }

    @Test
    fun chosenGoodsSyncToChosenWarehouses() {
        // The data is seeded before Main starts, so the tab's first load already finds two goods
        // and two warehouses.
        runBlocking {
            newEnterprise()
            addGoods("可乐", null).ok(); addGoods("雪碧", null).ok()
            addWarehouse("一号仓"); addWarehouse("二号仓")
        }
        val fragment = commodityTab()
        val binding = fragment.binding as CommodityBinding
        val list = binding.recyclerView.list()
        // The list loads twice as it opens (user data, resume): choose once both have answered.
        val loads = fragment.createViewModel().viewModelScope.coroutineContext.job
        // The wait needs both conditions: two rows and no child coroutine left in the view model's
        // scope. Two rows alone could be read while the second load is still about to replace the
        // list.
        val rows = await { list.goodsRows().takeIf { it.size == 2 && loads.children.none() } }
        assertEquals(setOf("可乐", "雪碧"), rows.map { it.nameText.text.toString() }.toSet())

        // Nothing chosen: the code's own message, no chooser.
        binding.syncWare.performClick()
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        // Checking the header box selects every goods, so the second tap gets past the
        // empty-choice check and starts ChooseWareActivity.
        binding.checkBox.isChecked = true
        binding.syncWare.performClick()
        // nextStartedActivity takes the intent off the shadow's queue. The chooser is then started
        // by hand with that same intent, so it gets the intent's extras.
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ChooseWareActivity::class.java.name, next.component!!.className)
        val chooser = start(ChooseWareActivity::class.java, next)
        val wares = chooser.binding as ChooseWareBinding
        // Selecting all before both warehouses have loaded would select fewer, so the test waits
        // for exactly two.
        await { chooser.pickerAdapter.items?.takeIf { it.size == 2 } }
        wares.checkbox.isChecked = true
        wares.titleAction.performClick()
        // Idling the looper lets the confirm's work be posted before the backend is polled.
        shadowOf(getMainLooper()).idle()
        // Polls the backend until the second goods holds both warehouses; then both goods are
        // compared against the same pair.
        await { wares("雪碧").takeIf { it.size == 2 } }
        assertEquals(listOf(setOf("一号仓", "二号仓"), setOf("一号仓", "二号仓")), listOf(wares("可乐"), wares("雪碧")))

        // Search by name.
        val input = app.binding.InputRowBinding.bind(binding.searchView).input
        // The search field is an included input row, bound so the test can reach its EditText.
        input.setText("雪")
        // Firing IME_ACTION_SEARCH starts the search the way the keyboard's search key does.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("雪碧"), await { list.goodsRows().takeIf { it.size == 1 } }.map { it.nameText.text.toString() })
        // The title's add opens the add-goods choice for the boss.
        binding.titleBar.findViewById<android.view.View>(com.lanmetor.warehouse.R.id.right_txt)!!.performClick()
        shadowOf(getMainLooper()).idle()
        // The dialog is found under the tag "AddCommodityDialog" in the fragment's child manager.
        assertTrue(fragment.childFragmentManager.findFragmentByTag("AddCommodityDialog") is AddCommodityDialog)
    }

    @Test
    fun addGoodsThroughTheFormThenEditIt() {
        // One warehouse is seeded so that the warehouse chooser later has a row to select.
        runBlocking { newEnterprise(); addWarehouse("一号仓") }
        val fragment = commodityTab()
        (fragment.binding as CommodityBinding).titleBar.findViewById<View>(R.id.right_txt)!!.performClick()
        idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("AddCommodityDialog") as AddCommodityDialog
        (dialog.binding as AddCommodityBinding).firstItem.performClick()
        // The form's first confirm, with the name still empty, must be refused before anything is
        // filled in.
        val form = next(fragment.requireActivity(), CommodityListActivity::class.java)
        val f = form.binding as CommodityListBinding
        f.bottomConfirm.confirm()
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast())
        f.nameEt.setText("橙汁")
        // Up to five sale ways: the add control goes at five.
        val addWay = DualPanelBinding.bind(f.saleWayView).left
        // The form starts with one sale way, so four taps make five ways, and at five the add
        // control is hidden.
        repeat(4) { addWay.performClick() }
        assertEquals(View.GONE, addWay.visibility)
        // Every way but the first is deleted, so the steps that follow, which use values.single(),
        // find exactly one.
        f.saleWayView.saleWays.values.drop(1).forEach { TagViewBinding.bind(it).deleteWay.performClick() }

        // Category from the type chooser: a later top type chosen (酒水) is the one chosen when it opens again;
        // there the first type is chosen back, with its first sub-type chosen as it switches.
        f.typeEt.performClick()
        // Waiting on currentType holds the test until the chooser has loaded its types.
        val types = next(form, ChooseCommodityTypeActivity::class.java)
        await { types.currentType }
        fun CommodityChooseBinding.topRows() = commodityTree.findViewById<RecyclerView>(R.id.adapter1)!!.rows()
        (types.binding as CommodityChooseBinding).run { topRows()[1].performClick(); idle(); bottomConfirm.confirm() }
        Thread.sleep(500)   // the type field takes no second tap within 500 ms
        f.typeEt.performClick()
        val again = next(form, ChooseCommodityTypeActivity::class.java)
        val chooser = again.binding as CommodityChooseBinding
        await { again.currentType }
        // The reopened chooser has to show the earlier pick as its selected top-level type.
        assertEquals("酒水", chooser.commodityTree.selectedOneLevelType?.typeName)
        // Tapping the first top row switches back to it. Confirming then also takes that row's
        // first sub-type, as goodsTypes returns at 136.
        chooser.topRows()[0].performClick(); idle()
        chooser.bottomConfirm.confirm()
        idle()
        val (top, sub) = runBlocking { goodsTypes() }
        // The field shows the two type names joined by a slash, for example "top/sub".
        assertEquals("${top.typeName}/${sub.typeName}", f.typeEt.text.toString())

        // Units 箱 then 瓶 for the first sale way; its spec 1L holds 6.
        val way = f.saleWayView.saleWays.values.single()
        // Tapping the unit text of the single way opens CommodityUnitDialog on the form's own
        // fragment manager.
        TagViewBinding.bind(way).unitText.performClick()
        val units = await { form.supportFragmentManager.findFragmentByTag("CommodityUnitDialog") as CommodityUnitDialog? }
        await { units.binding!!.flow.rows().takeIf { it.isNotEmpty() } }
        // The units are tapped in order, first 箱 and then 瓶, which gives the first and second unit
        // and so the text "箱/瓶" checked below.
        listOf("箱", "瓶").forEach { u -> units.binding!!.flow.rows().first { u in it.texts() }.performClick() }
        units.binding!!.btnAdd.performClick()
        idle()
        assertEquals("箱/瓶", TagViewBinding.bind(way).unitText.text.toString())
        // The first child of the single format view holds the spec fields: the name 1L and the
        // count 6.
        FormatBinding.bind(way.formatViews.values.single().getChildAt(0)).run { formatNameView.setText("1L"); unitEt.setText("6") }

        // The warehouse field opens ChooseWareActivity. Selecting all there takes the one seeded
        // warehouse.
        f.warehouseEt.performClick()
        val wares = next(form, ChooseWareActivity::class.java)
        await { wares.pickerAdapter.items?.takeIf { it.isNotEmpty() } }
        (wares.binding as ChooseWareBinding).run { checkbox.isChecked = true; titleAction.performClick() }
        assertEquals("一号仓", f.warehouseEt.text.toString())
        f.bottomConfirm.confirm()
        // The form finishing marks that the save has completed, so the reads that follow see the
        // new goods.
        await { form.takeIf { it.isFinishing } }
        val saved = detail("橙汁")
        assertEquals(listOf(top.id, sub.id), listOf(saved.firstTypeId, saved.secondTypeId))
        val sell = saved.goodsSells!!.single()
        // The "6" typed into the spec field comes back from the backend as the number 6 in
        // secondNumber.
        assertEquals(listOf("箱", "瓶", "1L", 6), listOf(sell.firstUnit, sell.secondUnit, sell.specifications!!.single()!!.specificationName, sell.specifications!!.single()!!.secondNumber))
        assertEquals(setOf("一号仓"), wares("橙汁"))

        // Edit, as a row of the list opens it: the form shows the goods; 编辑 unlocks it, a new spec is saved.
        val edit = start(CommodityListActivity::class.java, Intent(form, CommodityListActivity::class.java).putExtra("key_extra", saved.goodsId))
        // Starting the form with key_extra set to the goods id opens it in edit mode.
        val e = edit.binding as CommodityListBinding
        await { e.nameEt.text.toString().takeIf { it == "橙汁" } }
        assertEquals(edit.getString(R.string.str_edit), e.bottomConfirm.confirmView().text.toString())
        val editWay = e.saleWayView.saleWays.values.single()
        // In edit mode the fields start locked. The first confirm only unlocks them; it does not
        // save.
        assertFalse(TagViewBinding.bind(editWay).unitText.isEnabled)
        e.bottomConfirm.confirm()
        assertTrue(TagViewBinding.bind(editWay).unitText.isEnabled)
        // Adds a new spec row; formatViews.values.last() is that new row.
        TagViewBinding.bind(editWay).addFormatContainer.performClick()
        FormatBinding.bind(editWay.formatViews.values.last().getChildAt(0)).run { formatNameView.setText("2L"); unitEt.setText("4") }
        e.bottomConfirm.confirm()
        await { edit.takeIf { it.isFinishing } }
        // The saved specs keep the earlier 1L and add 2L after it.
        assertEquals(listOf("1L", "2L"), detail("橙汁").goodsSells!!.single()!!.specifications!!.map { it!!.specificationName })
    }

    /** "From platform": the type chooser in key mode lists the first sub-type's goods; a tap opens its sale units (FruitUnitDialog); nothing chosen is refused. */
    @Test
    fun fromPlatformListsGoodsOfTheTypeAndOpensTheirUnits() {
        // Two goods are seeded so that the chooser's goods panel, adapter3, lists two rows.
        runBlocking { newEnterprise(); addGoods("可乐", null).ok(); addGoods("雪碧", null).ok() }
        val fragment = commodityTab()
        (fragment.binding as CommodityBinding).titleBar.findViewById<View>(R.id.right_txt)!!.performClick()
        idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("AddCommodityDialog") as AddCommodityDialog
        (dialog.binding as AddCommodityBinding).thirdItem.performClick()
        val types = next(fragment.requireActivity(), ChooseCommodityTypeActivity::class.java)
        val chooser = types.binding as CommodityChooseBinding
        chooser.rightPanel.performClick()
        // The goods rows sit in the commodity tree's third list, under the id adapter3.
        val goods = chooser.commodityTree.findViewById<RecyclerView>(R.id.adapter3)!!
        val rows = await { goods.rows().takeIf { it.size == 2 } }
        // A row's texts hold more than the name, so only the text that matches one of the two
        // names is compared.
        assertEquals(setOf("可乐", "雪碧"), rows.map { r -> r.texts().first { it == "可乐" || it == "雪碧" } }.toSet())
        rows.first { "雪碧" in it.texts() }.performClick()
        val units = await { types.supportFragmentManager.findFragmentByTag("FruitUnitDialog") as com.lanmetor.warehouse.dialog.FruitUnitDialog? }
        // The dialog gets the goods name as key_title and, under key_extra, one parcel for each
        // sale way of the goods.
        assertEquals("雪碧", units.requireArguments().getString("key_title"))
        assertEquals(detail("雪碧").goodsSells!!.size, units.requireArguments().getParcelableArrayList<android.os.Parcelable>("key_extra")!!.size)
        // Confirming with no spec chosen is refused.
        (units.binding as app.binding.FruitUnitBinding).confirm.performClick()
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast())
        // The refused confirm leaves the dialog open.
        assertTrue(units.isAdded)
        chooser.bottomConfirm.confirm()
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        // generateSequence drains every started intent until the queue returns null, and checks
        // that none of them opens the warehouse chooser.
        assertTrue(generateSequence { shadowOf(types).nextStartedActivity }.none { it.component?.className == ChooseWareActivity::class.java.name })
    }

    /**
     * Looks up the goods id by name, fetches the detail through the repository and unwraps it with
     * ok().
     */
    fun detail(name: String) = runBlocking { commodityRepo().run { safeApiCall { goodsDetail(this, goodsId(name)) }.ok() } }

    /** The warehouses the stand-in keeps the goods [name] in. */
    fun wares(name: String) = runBlocking {
        // orEmpty() turns a goods with no warehouse list into an empty set, so the comparison does
        // not fail on null.
        commodityRepo().run { safeApiCall { goodsDetail(this, goodsId(name)) }.ok() }.goodsWareHouses.orEmpty().map { it.warehouseName }.toSet()
    }
}
