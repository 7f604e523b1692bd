package com.lanmetor.warehouse.ui.warehouse.store

import testing.next
import testing.pauseWhile
import testing.finishAll
import testing.start
import testing.await
import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailFormBinding
import app.binding.DetailPanelBinding
import app.binding.EmployeeListBinding
import app.binding.StoreManagerBinding
import app.warehouse.repository.addStore
import com.lanmetor.warehouse.dialog.AddEmployeeDialog
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity
import testing.Screens
import app.binding.RefreshConfirmBinding
import app.binding.WareHouseHomeBinding
import app.binding.StoreEditBinding
import app.binding.FrameTextBinding
import com.lanmetor.warehouse.dialog.StoreEditDialog
import com.lanmetor.warehouse.dialog.WarnDialog
import app.session.UserSession
import app.warehouse.model.EmployeeList
import com.lanmetor.warehouse.entity.PermissionBean
import com.lanmetor.warehouse.entity.RolePermissionChecker
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.ui.warehouse.AddWareActivity
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.employees
import testing.newEnterprise
import testing.ok
import testing.idleFor
import app.warehouse.repository.StoreDetailCall
import app.binding.StoreInfoBinding
import app.binding.MapAddressBinding
import app.widget.CommonUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import testing.views
import org.robolectric.shadows.ShadowToast
import testing.storeRepo
import app.warehouse.repository.StoreListCall
import com.lanmetor.warehouse.entity.StoreItemBean

/** Helpers shared by this package's screen tests. */
/** Clicks the confirm text inside a BottomConfirmView (or any view). */
fun tap(view: View) {
    // A bar whose own view has no click listener is clicked through its first TextView, found
    // depth-first; a ViewGroup with no TextView makes first() throw. Idling the main looper
    // afterwards runs whatever the click posted.
    if (view is ViewGroup && !view.hasOnClickListeners()) texts(view).first().performClick() else view.performClick()
    shadowOf(getMainLooper()).idle()
}

/**
 * Preorder collection, so texts come in on-screen nesting order; EditTexts and Buttons count as
 * TextViews, and other leaf views add nothing.
 */
fun texts(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Depth-first search for the first nested RecyclerView. A leaf that is not a ViewGroup fails its
 * cast inside runCatching and counts as a miss. If nothing matches, firstNotNullOf throws
 * NoSuchElementException.
 */
fun View.recycler(): RecyclerView = this as? RecyclerView
    ?: (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).recycler() }.getOrNull() } }

fun RecyclerView.rows(): List<String> {
    // Measuring 1080 wide and at most 4000 tall makes the adapter bind rows without a window; rows
    // beyond 4000 px are not laid out and do not appear.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 4000)
    // Each row becomes its texts joined by "|", e.g. "南门店|店长-张老板|￥0" at the assertion below.
    return (0 until childCount).map { texts(getChildAt(it)).joinToString("|") { t -> t.text } }
}

/** Lays the list out and taps the first row showing [text]. */
fun RecyclerView.clickRow(text: String) {
    // The match is a substring test, so "南门店" would also hit a row reading "南门旗舰店"; the index is a
    // laid-out child position, not an adapter position.
    val i = rows().indexOfFirst { text in it }
    check(i >= 0) { "no row $text in ${rows()}" }
    getChildAt(i).performClick()
    shadowOf(getMainLooper()).idle()
}

/**
 * Pops the oldest Intent this activity started from Robolectric's queue, so each call consumes one
 * start.
 */
fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

/**
 * Keeps the FragmentManager's order, so last() below picks the dialog added most recently.
 */
inline fun <reified F> androidx.fragment.app.FragmentManager.findFragments(): List<F> = fragments.filterIsInstance<F>()

/** The shops as the stand-in lists them to the app. */
fun shops(): List<StoreItemBean> = runBlocking { storeRepo().run { safeApiCall { StoreListCall(this, 1)() }.ok().list } }

/**
 * Blocks on the detail call; ok() fails the test unless the call succeeded with data.
 */
fun storeDetail(id: Long) = runBlocking { storeRepo().run { safeApiCall { StoreDetailCall(this, id)() }.ok() } }

/** The boss signs in on a new enterprise and opens the dashboard's store entry. */
fun bossSignedIn() = runBlocking { newEnterprise() }.also {
    Backend.server
    RolePermissionChecker.permission = PermissionBean(mutableListOf(RoleType.BOSS.type))
}

/**
 * bossSignedIn registers a new enterprise on every test, so the shop list starts empty and
 * shops().single() finds only this test's shop.
 */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    /**
     * Inside with(ui), the Screens member extensions take precedence over the top-level ones, so
     * rows() there returns row Views rather than joined strings.
     */
    private val ui = Screens()

    /**
     * Activities are destroyed in reverse start order before Koin stops.
     */
    @After
    fun tearDown() = finishAll()

    @Test
    fun addStoreAndOpenItsHome() {
        bossSignedIn()
        // The boss is the only employee whose comma-separated role codes include "1", the same
        // rule bossStaffId uses; single() fails on zero or several.
        val boss = runBlocking { employees() }.single { "1" in it.types.orEmpty().split(",") }
        val list = start(StoreActivity::class.java)
        val listBinding = list.binding as RefreshConfirmBinding
        assertEquals(View.VISIBLE, listBinding.bottomConfirm.visibility)
        tap(listBinding.bottomConfirm)
        val add = start(AddWareActivity::class.java, list.next())
        val form = add.binding as DetailFormBinding
        form.inputText.setText("南门店")
        // These posts stand in for the employee picker, choosing the boss as both store manager
        // and accounting supervisor, which the form requires.
        EventBus.getDefault().post(EmployeeList(RoleType.StoreManager.type, listOf(boss)))
        EventBus.getDefault().post(EmployeeList(RoleType.AccountingSupervisor.type, listOf(boss)))
        tap(form.bottomConfirm)
        // takeIf turns false into null, so await keeps polling (600 rounds of 50 ms) until the
        // form closes after saving.
        await { add.isFinishing.takeIf { it } }
        // Reloads the list so the new shop's row is fetched.
        list.onRefresh()
        val recycler = listBinding.refreshList.recycler()
        assertEquals("南门店|店长-张老板|￥0", await { recycler.rows().firstOrNull() })
        recycler.clickRow("南门店")
        val home = start(WareHouseHomeActivity::class.java, list.next())
        val homeBinding = home.binding as WareHouseHomeBinding
        assertEquals("南门店", texts(homeBinding.titleBar).first { it.text.isNotEmpty() }.text.toString())
        val tabs = homeBinding.tabRecycler
        assertEquals(listOf("销售开单", "销售开单", "门店客户", "门店管理", "订单拆分", "设置"), tabs.rows())
        // Waits until the store home has loaded; the status check after the toggle reads this same
        // LiveData.
        await { home.viewModel.storeHome.value }
        tabs.clickRow("设置")
        val dialog = home.supportFragmentManager.findFragmentByTag("StoreEditDialog") as StoreEditDialog
        val edit = dialog.binding as StoreEditBinding
        // "停用门店" is offered while the store is open; confirming the warning must turn status to 0.
        assertEquals("停用门店", edit.statusText.text.toString())
        edit.statusText.performClick()
        shadowOf(getMainLooper()).idle()
        val warn = home.supportFragmentManager.findFragmentByTag("WarnDialog") as WarnDialog
        (warn.binding as FrameTextBinding).secondText.performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "操作成功" } }
        await { home.viewModel.storeHome.value?.takeIf { it.status == 0 } }
        // Reopened, the dialog offers to open the store again: the stand-in keeps it closed.
        tabs.clickRow("设置")
        // Takes the last StoreEditDialog, the one the second tap added.
        val again = home.supportFragmentManager.findFragments<StoreEditDialog>().last()
        assertEquals("启用门店", (again.binding as StoreEditBinding).statusText.text.toString())
        (again.binding as StoreEditBinding).saveButton.performClick()
        val info = home.next()
        // The save button starts the store info screen, passing the shop id under "key_extra"; the
        // getLongExtra default of 0 makes a missing extra fail the comparison.
        assertEquals(StoreInfoActivity::class.java.name, info.component!!.className)
        val shopId = shops().single().id!!
        assertEquals(shopId, info.getLongExtra("key_extra", 0))

        // Store info: a new name and an address picked on the map screen (location allowed).
        val infoScreen = start(StoreInfoActivity::class.java, info)
        val form2 = infoScreen.binding as StoreInfoBinding
        await { form2.nameInput.text?.toString()?.takeIf { it == "南门店" } }
        // Location permissions are granted before the address click, as the existing comment
        // states.
        shadowOf(infoScreen.application).grantPermissions(*CommonUtils.LOCATION_PERMISSIONS)
        form2.addressView.performClick()
        // testing.next skips queued starts of other activities until it finds the map screen.
        val map = testing.next(infoScreen, MapAddressActivity::class.java)
        val places = (map.binding as MapAddressBinding).recyclerView
        // The companies within 1000 m of the location (the stand-in's default, 解放碑 in 重庆市).
        val nearby = listOf("278米 | 渝中商贸有限公司|重庆市渝中区民族路88号", "341米 | 山城物流有限公司|重庆市渝中区邹容路120号")
        assertEquals(nearby, await { places.rows().takeIf { it.isNotEmpty() } })
        val search = views((map.binding as MapAddressBinding).searchView).filterIsInstance<EditText>().single()
        // An empty keyword sends no search (the SDK's rule): the list stays.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Gives a delivery a 300 ms window, so an unwanted list reload would be seen below.
        idleFor()
        assertEquals(nearby, places.rows())
        // A keyword in the location's city moves the map to the first place found (观音桥步行街), and the
        // list shows the companies around it.
        search.setText("观音桥")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("343米 | 江北建材有限公司|重庆市江北区建新北路66号", "542米 | 北城食品有限公司|重庆市江北区洋河一路9号"),
            await { places.rows().takeIf { it != nearby } })
        places.clickRow("江北建材有限公司")
        // Picking a place closes the map screen and writes the place's address into the info form.
        assertTrue(map.isFinishing)
        assertEquals("重庆市江北区建新北路66号", form2.addressView.text.toString())
        form2.nameInput.setText("南门旗舰店")
        tap(form2.confirmView)
        // Re-reads the backend on every poll until the new name is stored.
        val saved = await { storeDetail(shopId).takeIf { it.shopName == "南门旗舰店" } }
        assertEquals("重庆市江北区建新北路66号", saved.address)
        // Coordinates come back as strings, so they are compared as a pair of strings.
        assertEquals("29.5772" to "106.5362", saved.latitude to saved.longitude)
    }

    @Test
    fun storeFormRefusesMissingNameManagerOrAccountant() {
        bossSignedIn()
        val boss = runBlocking { employees() }.single { "1" in it.types.orEmpty().split(",") }
        val add = start(AddWareActivity::class.java, start(StoreActivity::class.java).let {
            tap((it.binding as RefreshConfirmBinding).bottomConfirm); it.next() })
        val form = add.binding as DetailFormBinding
        tap(form.bottomConfirm)
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast())
        form.inputText.setText("北门店")
        tap(form.bottomConfirm)
        assertEquals("请选择店长", ShadowToast.getTextOfLatestToast())
        EventBus.getDefault().post(EmployeeList(RoleType.StoreManager.type, listOf(boss)))
        tap(form.bottomConfirm)
        assertEquals("请选择会计主管", ShadowToast.getTextOfLatestToast())
        // After a quiet spell the shop list must still be empty, so none of the refused taps saved
        // a store.
        idleFor()
        assertTrue(shops().isEmpty())
    }

    @Test
    fun storeManagementAddsASellerAndEditsTheStore() {
        bossSignedIn()
        // The store as the app's add form saves it: the boss manages it and is its accountant.
        val shop = runBlocking {
            val boss = testing.bossStaffId()
            storeRepo().run { safeApiCall { addStore("南门店", boss, emptyList(), listOf(boss)) }.ok() }
            shops().single()
        }
        with(ui) {
            val home = start(WareHouseHomeActivity::class.java, Intent().putExtra("key_extra", shop).putExtra("key_type", 2))
            // tab() waits for the tab rows, clicks the one starting with the title and starts the
            // activity that click queued.
            val manage = tab(home, "门店管理", StoreManagerActivity::class.java)
            val mb = manage.binding as StoreManagerBinding
            await { mb.userName.text.toString().takeIf { it == testing.BOSS } }
            assertEquals("南门店", mb.shopName.text.toString())
            val tabs = mb.tabRecyclerView.rows()
            // Each tab row is reduced to its first non-empty text.
            assertEquals(listOf("门店员工管理", "设置"), tabs.map { it.texts().first { t -> t.isNotEmpty() } })

            // 门店员工管理: the store's sellers; 添加 saves a new one to this store.
            tabs[0].performClick()
            val staff = next(manage, EmployeeListActivity::class.java)
            val sb = staff.binding as EmployeeListBinding
            // confirm() clicks the bar's first TextView and idles, which opens the add dialog.
            sb.bottomConfirm.confirm()
            val add = staff.supportFragmentManager.findFragmentByTag("AddEmployeeDialog") as AddEmployeeDialog
            val form = add.binding as DetailPanelBinding
            form.inputFirst.setText("销售小王")
            form.inputSecond.setText("13600000077")
            form.valueText.performClick()
            // shows() is a prefix match, so a row whose title carries a trailing star still
            // counts.
            await { sb.refreshView.rows().takeIf { r -> r.any { it.shows("销售小王") } } }
            // A lambda, so each call queries the backend again, filtered by this shop and the
            // seller role.
            val sellers = { runBlocking { employees(mapOf("shopId" to shop.id, "type" to RoleType.Seller.type)) }.map { it.name } }
            assertEquals(listOf("销售小王"), sellers())

            // 设置: the store's own form, loaded with its people; a new name is saved.
            tabs[1].performClick()
            val edit = next(manage, AddWareActivity::class.java)
            val eb = edit.binding as DetailFormBinding
            await { eb.inputText.text.toString().takeIf { it == "南门店" } }
            assertTrue(await { eb.itemList.rows().takeIf { r -> r.any { it.shows("销售小王") } } }.isNotEmpty())
            eb.inputText.setText("南门旗舰店")
            eb.bottomConfirm.confirm()
            await { edit.isFinishing.takeIf { it } }
            assertEquals("南门旗舰店", storeDetail(shop.id!!).shopName)
            // Saving the edited store must keep the seller added earlier.
            assertEquals(listOf("销售小王"), sellers())
        }
    }

    @Test
    fun storeInfoPicksANewManager() {
        bossSignedIn()
        // The shop is managed by the boss; a second employee with the store-manager role is added
        // so the picker has someone to choose.
        val shop = runBlocking { testing.addShop("南门店") }
        runBlocking { testing.employeeRepo().run { safeApiCall { employeeService.addEmployee(toRequestBody(
            mapOf("name" to "店长小李", "phone" to "13600000088", "type" to RoleType.StoreManager.type))) }.ok() } }
        with(ui) {
            // The store's management page (store home tab 门店管理) stays open behind.
            val manage = start(StoreManagerActivity::class.java, Intent().putExtra("key_extra", shop.id!!))
            val header = (manage.binding as StoreManagerBinding).userName
            await { header.text.toString().takeIf { it == testing.BOSS } }
            // As the store home's StoreEditDialog opens it.
            val info = start(StoreInfoActivity::class.java, Intent().putExtra("key_extra", shop.id!!))
            val form = info.binding as StoreInfoBinding
            await { form.storeUser.text.toString().takeIf { it == testing.BOSS } }
            form.storeUser.performClick()
            val pick = next(info, EmployeeListActivity::class.java)
            val list = (pick.binding as EmployeeListBinding)
            // await returns the first row View showing the new manager, and the click selects it.
            await { list.refreshView.rows().firstOrNull { it.shows("店长小李") } }.performClick()
            list.bottomConfirm.confirm()
            // Confirming closes the picker and writes the choice back into the info form.
            assertTrue(pick.isFinishing)
            assertEquals("店长小李", form.storeUser.text.toString())
            form.confirmView.confirm()
            await { info.isFinishing.takeIf { it } }
            assertEquals("店长小李", storeDetail(shop.id!!).userName)
            // The running management page must pick up the new manager without being restarted.
            await { header.text.toString().takeIf { it == "店长小李" } }
        }
    }
}
