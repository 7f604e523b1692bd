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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.lanmetor.warehouse.dialog.AddCommodityDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import app.warehouse.repository.goodsDetail
import testing.*

/** Main's Commodity tab: the goods list, select-all and the sync of chosen goods to warehouses. */
@RunWith(RobolectricTestRunner::class)
class CommodityTest {
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun stopApp() {
        controllers.forEach { it.destroy() }
        stopKoin()
    }

    /** Main, signed in as the boss of [user]'s enterprise, showing its Commodity tab. */
    internal fun commodityTab(): CommodityFragment {
        WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(app.session.UserSession.userData))
        WarePrefs.prefs.putBoolean("PRIVACY_FIRST_SHOW", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        (main.binding as ActivityMainBinding).navigation.select(1)
        shadowOf(getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<CommodityFragment>().single()
    }

    /** The RecyclerView inside a list widget. */
    fun android.view.View.list(): RecyclerView = this as? RecyclerView
        ?: (0 until (this as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).list() }.getOrNull() }

    fun RecyclerView.rows(): List<GoodsRowBinding> {
        measure(0, 0); layout(0, 0, 1080, 4000)
        return (0 until childCount).map { GoodsRowBinding.bind(getChildAt(it)) }
    }

    @Test
    fun chosenGoodsSyncToChosenWarehouses() {
        runBlocking {
            newEnterprise()
            addGoods("可乐", null).ok(); addGoods("雪碧", null).ok()
            addWarehouse("一号仓"); addWarehouse("二号仓")
        }
        val fragment = commodityTab()
        val binding = fragment.binding as CommodityBinding
        val list = binding.recyclerView.list()
        val rows = await { list.rows().takeIf { it.size == 2 } }
        assertEquals(setOf("可乐", "雪碧"), rows.map { it.nameText.text.toString() }.toSet())

        // Nothing chosen: the code's own message, no chooser.
        binding.syncWare.performClick()
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        binding.checkBox.isChecked = true
        binding.syncWare.performClick()
        val next = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ChooseWareActivity::class.java.name, next.component!!.className)
        val chooser = Robolectric.buildActivity(ChooseWareActivity::class.java, next).setup().also { controllers += it }.get()
        val wares = chooser.binding as ChooseWareBinding
        await { chooser.pickerAdapter.items?.takeIf { it.size == 2 } }
        wares.checkbox.isChecked = true
        wares.titleAction.performClick()
        shadowOf(getMainLooper()).idle()
        await { wares("雪碧").takeIf { it.size == 2 } }
        assertEquals(listOf(setOf("一号仓", "二号仓"), setOf("一号仓", "二号仓")), listOf(wares("可乐"), wares("雪碧")))

        // Search by name.
        val input = app.binding.InputRowBinding.bind(binding.searchView).input
        input.setText("雪")
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("雪碧"), await { list.rows().takeIf { it.size == 1 } }.map { it.nameText.text.toString() })
        // The title's add opens the add-goods choice for the boss.
        binding.titleBar.findViewById<android.view.View>(com.lanmetor.warehouse.R.id.right_txt)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("AddCommodityDialog") is AddCommodityDialog)
    }

    /** The warehouses the stand-in keeps the goods [name] in. */
    fun wares(name: String) = runBlocking {
        commodityRepo().run { safeApiCall { goodsDetail(this, goodsId(name)) }.ok() }.goodsWareHouses.orEmpty().map { it.warehouseName }.toSet()
    }

    /** Runs the main looper until [done] gives a value, letting the stand-in answer in between. */
    fun <T> await(done: () -> T?): T {
        repeat(100) {
            shadowOf(getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
