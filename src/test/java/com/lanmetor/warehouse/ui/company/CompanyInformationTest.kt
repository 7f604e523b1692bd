package com.lanmetor.warehouse.ui.company

import testing.started
import testing.next
import testing.start
import testing.finishAll
import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityChooseBankBinding
import app.binding.ActivityEnterpriseInformationBinding
import app.binding.CityPickerBinding
import app.binding.TextImageBinding
import com.lanmetor.warehouse.dialog.CityPickerDialog
import com.lanmetor.warehouse.ui.mine.EnterpriseEditActivity
import com.lanmetor.warehouse.ui.mine.MineScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CompanyInformationActivity, which nothing in the app starts: the bank's area (CityPickerDialog), the bank list, and the next step to the certification form. */
@RunWith(RobolectricTestRunner::class)
class CompanyInformationTest {

    @After
    fun stopApp() = finishAll()

    private fun company() = start(CompanyInformationActivity::class.java)

    private fun rows(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it)!!.binding() as TextImageBinding).textView.text.toString() }
    }

    private fun RecyclerView.ViewHolder.binding() = (this as app.adapter2.BindingViewHolder<*>).binding

    private fun pick(list: RecyclerView, name: String) {
        val at = rows(list).indexOf(name)
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /** The area row opens the picker on the asset's provinces; province, city and area are picked in turn. */
    @Test
    fun areaIsPickedProvinceCityArea() {
        val company = company()
        MineScreens.click((company.binding as ActivityEnterpriseInformationBinding).belongContainer)
        val picker = company.supportFragmentManager.findFragmentByTag("CityPickerDialog") as CityPickerDialog
        val view = picker.binding as CityPickerBinding
        assertEquals(listOf("北京市", "广东省", "浙江省"), rows(view.rvList))
        pick(view.rvList, "广东省")
        assertEquals(listOf("广州市", "深圳市"), rows(view.rvList))
        assertEquals("广东省", view.province.text.toString())
        pick(view.rvList, "深圳市")
        assertEquals(listOf("福田区", "南山区", "罗湖区"), rows(view.rvList))
        assertEquals("深圳市", view.city.text.toString())

        // Tapping the province header goes back to the provinces: the labels show the prompt again, the picks are cleared.
        MineScreens.click(view.province)
        assertEquals(0, picker.level)
        assertEquals(listOf("北京市", "广东省", "浙江省"), rows(view.rvList))
        assertEquals(company.getString(com.lanmetor.warehouse.R.string.str_pls_choose), view.city.text.toString())
        assertEquals(listOf(null, null), listOf(picker.province, picker.city))
        // An area, the last level, closes the picker with the three picks.
        pick(view.rvList, "广东省")
        pick(view.rvList, "深圳市")
        pick(view.rvList, "南山区")
        assertEquals(listOf("广东省", "深圳市", "南山区"), listOf(picker.province, picker.city, picker.area).map { it?.name })
        assertTrue(!picker.isAdded)
    }

    /** The bank row opens the bank list; next leads on to the certification form. */
    @Test
    fun bankListAndNext() {
        val company = company()
        val binding = company.binding as ActivityEnterpriseInformationBinding
        MineScreens.click(binding.bankName)
        val banks = next(company, ChooseBankActivity::class.java)
        assertEquals(10, (banks.binding as ActivityChooseBankBinding).list.adapter!!.itemCount)
        MineScreens.click(binding.nextTextView)
        assertTrue(started(company, EnterpriseEditActivity::class.java) != null)
        assertNull(started(company, ChooseBankActivity::class.java))
    }
}
