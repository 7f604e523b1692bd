/*
 * Robolectric tests that drive the finance dashboard for an operations manager's project against a
 * backend that each test fills through the repositories. enterpriseWithASale seeds an enterprise,
 * a manager, a shop, goods, a customer and one cash order of 60, and returns the manager; start
 * then puts that manager into the launch Intent. One test checks the day's figures, opens every
 * tab in order and edits the nickname through the settings screen. The other picks a different day
 * and expects the figures to drop to zero. stopApp runs finishAll after each test.
 */
package com.lanmetor.warehouse.ui.report.finance

import android.content.Intent
import android.os.Looper.getMainLooper
import org.robolectric.RuntimeEnvironment
import app.binding.ActivityNickNameBinding
import app.binding.FinanceHomeBinding
import app.warehouse.repository.*
import com.lanmetor.warehouse.apis.UserService
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.entity.ProjectManagerBean
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.ui.home.EditProfileActivity
import com.lanmetor.warehouse.ui.operation.OperationHomeActivity
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseHomeActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.*

/** The dashboard an operations manager's project opens: today's figures, its tabs, and editing the manager's nickname. */
@RunWith(RobolectricTestRunner::class)
class FinanceHomeTest {
    // The tests use this repository to read managers straight from the backend, so a rename can be
    // checked without the UI.
    private val users = UserRepository(Backend.service(UserService::class.java))

    @After
    fun stopApp() = finishAll()


    /** A paid enterprise with the operations manager 李经理 and one cash sale of 60 today, as the tests of the sales screens place it. */
    private fun enterpriseWithASale(): ProjectManagerBean = runBlocking {
        val user = newEnterprise()
        Backend.server.markPaid(user.refId!!)
        users.safeApiCall { users.addManager(mapOf("name" to "李经理", "phone" to "13600000031")) }.ok()
        val shop = addShop("一号店")
        addGoods("可乐", null).ok()
        val side = sidebarRepo()
        // GoodsLambda returns groups of goods; flattening their purchaseGoodsDtoList and calling
        // single() fails the fixture unless exactly one 可乐 entry exists.
        val dto = side.safeApiCall { GoodsLambda(side, "可乐")() }.ok().flatMap { it.purchaseGoodsDtoList!! }.single()
        val spec = dto.specificationVoList!!.single()
        side.safeApiCall { side.addCustomers(mapOf("address" to "", "clientName" to "王记超市", "fromType" to 0, "mobile" to "",
            "phone" to "13600000000", "remark" to "", "shopId" to shop.id)) }.ok()
        // The customer list is read at page 1 for this shop only, and single() requires that the
        // customer just added is the only one.
        val client = side.safeApiCall { CustomersListCall(side, 1, null, null, shop.id)() }.ok().flatMap { it.clientBriefVos!! }.single()!!
        // The price of 20.0 times firstNumber 3 gives the subtotal of 60.0, which equals
        // orderMoney below and is the 60.00 the dashboard later shows as income.
        val item = CarItemBean(goodsId = dto.goodsId, goodsName = dto.goodsName, goodsSpecification = spec.specificationName,
            goodsSpecificationId = spec.id.toLong(), firstUnit = spec.firstUnit, firstNumber = 3, price = 20.0, sellUnit = 1,
            shopId = shop.id, subtotal = 60.0)
        val params = mapOf("channel" to 1, "goodsDtoList" to mutableListOf(item), "shopId" to shop.id, "remark" to "",
            "orderType" to 1, "payType" to 1, "clientId" to client.id, "orderMoney" to 60.0, "cartOrder" to 0)
        storeRepo().addOrderOrPending(false, emptyList(), params).ok()
        // single() also checks that exactly one manager, 李经理, exists before the dashboard opens.
        users.safeApiCall { users.readManagerList() }.ok()!!.single()
    }

    /** The Intent HomeDataObserver builds for an operations manager's project. */
    private fun start(manager: ProjectManagerBean): FinanceHomeActivity {
        // The role, the caller type and the manager travel as extras under key_type, key_from and
        // key_extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), FinanceHomeActivity::class.java)
            .putExtra("key_type", RoleType.OperationsManager.type).putExtra("key_from", CallType.Store.type).putExtra("key_extra", manager)
        return start(FinanceHomeActivity::class.java, intent)
    }

    @Test
    fun managersDashboardShowsTodayAndLeadsToEveryModule() {
        val manager = enterpriseWithASale()
        val home = start(manager)
        val binding = home.binding as FinanceHomeBinding
        // The figures load asynchronously, so await polls until income reads 60.00; the two
        // assertions below run only after that.
        await { binding.incomeView.text.toString().takeIf { it == "60.00" } }
        assertEquals("60.00", binding.costView.text.toString())   // cash
        assertEquals("0.00", binding.debtView.text.toString())

        val tabs = binding.bossTabRv
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its child views;
        // without it getChildAt would return null.
        tabs.measure(0, 0); tabs.layout(0, 0, 1080, 1920)
        // For each adapter position, the test clicks child i and idles the main looper so the
        // click handler runs, then takes the next started Intent, so the list follows tab order;
        // every tab has to fit on screen as a child.
        val opened = (0 until tabs.adapter!!.itemCount).map { i ->
            tabs.getChildAt(i).performClick()
            shadowOf(getMainLooper()).idle()
            shadowOf(home).nextStartedActivity
        }
        assertEquals(listOf(ChooseWareActivity::class.java, OperationHomeActivity::class.java, PurchaseHomeActivity::class.java,
            StoreActivity::class.java, FinanceHomeActivity::class.java, EditProfileActivity::class.java).map { it.name },
            opened.map { it.component!!.className })
        // The fifth tab reopens this same activity, with the AccountingSupervisor role in place of
        // the operations manager.
        assertEquals(RoleType.AccountingSupervisor.type, opened[4].getIntExtra("key_type", 0))

        // The settings tab edits the manager's nickname.
        val edit = start(EditProfileActivity::class.java, opened[5])
        val form = edit.binding as ActivityNickNameBinding
        // The title fills only once the profile has loaded, so the form is read after it shows
        // 李经理.
        await { form.title.text.toString().takeIf { it == "李经理" } }
        assertEquals("李经理", form.nameView.text.toString())
        // An empty nickname is refused and nothing is saved.
        form.confirmView.confirmListener!!.onClick(form.confirmView)
        // idleFor(300) lets the refusal toast and any pending request finish before the toast and
        // the backend are read.
        idleFor(300)
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        // Reading the name back from the backend shows that the refused confirm changed nothing.
        assertEquals("李经理", runBlocking { users.safeApiCall { users.readManagerList() }.ok()!!.single().name })
        form.editTv.setText("老李")
        form.confirmView.confirmListener!!.onClick(form.confirmView)
        // The screen finishes only after the save returns, so the backend check below sees the new
        // name.
        await { edit.takeIf { it.isFinishing } }
        assertTrue(ShadowToast.showedToast("修改昵称成功") && ShadowToast.showedToast("编辑成功"))
        assertEquals("老李", runBlocking { users.safeApiCall { users.readManagerList() }.ok()!!.single().name })
    }

    /** The dashboard's date opens the day wheels (D10) and its figures follow the picked day. */
    @Test
    fun theDashboardFollowsThePickedDay() {
        val home = start(enterpriseWithASale())
        val binding = home.binding as FinanceHomeBinding
        await { binding.incomeView.text.toString().takeIf { it == "60.00" } }
        binding.timeSelector.performClick()
        // The day wheels are a DateDetailDialog added under the tag TimeSpinnerDialog; await polls
        // until the fragment manager holds it.
        val wheels = await { home.supportFragmentManager.findFragmentByTag("TimeSpinnerDialog") as com.lanmetor.warehouse.dialog.DateDetailDialog? }
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        // The picked day always differs from today: on the first of a month day 2 is chosen, and
        // on any other day day 1.
        wheels.selectedDay = if (today.endsWith("-01")) 2 else 1
        (wheels.binding as app.binding.DialogSpinnerBinding).tvConfirm.performClick()
        // The only sale was made today, so any other day's income reads 0.00.
        await { binding.incomeView.text.toString().takeIf { it == "0.00" } }
        // The first eight characters of yyyy-MM-dd are the year and month plus the dash, so
        // picking day 1 expects yyyy-MM-01.
        assertEquals(today.take(8) + "0" + wheels.selectedDay, binding.timeSelector.text.toString())
    }
}
