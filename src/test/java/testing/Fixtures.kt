package testing

import com.lanmetor.warehouse.entity.PermissionBean
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.RolePermissionChecker
import app.session.UserSession
import app.warehouse.repository.*
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.warehouse.apis.*
import com.lanmetor.warehouse.entity.CommodityTypeBean
import com.lanmetor.warehouse.entity.EmployeeBean
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.entity.UserData
import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** Shared setup: repositories built as the app's Koin modules do, and records made through the app's own calls. */

const val BOSS = "张老板"
private val seq = AtomicInteger()
fun unique(prefix: String) = prefix + seq.incrementAndGet()

fun <T> HttpResult<T>.ok(): T {
    assertTrue("expected success, got $statusCode $message", this is HttpResult.Success)
    return data ?: throw AssertionError("success without data")
}

private val files get() = Backend.service(FileService::class.java)
fun enterpriseRepo() = EnterpriseRepository(Backend.service(EnterpriseService::class.java), files)
fun storeRepo() = StoreRepository(Backend.service(StoreService::class.java), files)
fun wareHouseRepo() = WareHouseRepository(Backend.service(WareHouseService::class.java), files)
fun commodityRepo() = CommodityRepository(Backend.service(CommodityService::class.java))
fun purchaseRepo() = PurchaseRepository(Backend.service(PurchaseService::class.java), files)
fun sidebarRepo() = SidebarRepository(Backend.service(SidebarService::class.java))
fun employeeRepo() = EmployeeRepository(Backend.service(EmployeeService::class.java), files)

/** A new user registering a new enterprise; the returned user goes into the session as RegisterEnterpriseCoroutine does. */
suspend fun newEnterprise(name: String = unique("企业")): UserData {
    Backend.signIn(String.format("139%08d", seq.incrementAndGet()))
    val user = enterpriseRepo().registerEnterprise(BOSS, 1, "1990-01-01", name, emptyList(), BOSS, "110101199001011234").ok()
    UserSession.userData = user
    // The boss's roles, as the role screen and the store list's tap keep them for the module screens' tabs.
    RolePermissionChecker.permission = PermissionBean(mutableListOf(RoleType.BOSS.type))
    RolePermissionChecker.staffIdentity = RoleType.BOSS.type.toString()
    return user
}

suspend fun employees(filter: Map<String, Any?> = emptyMap()): List<EmployeeBean> = employeeRepo().run {
    safeApiCall { employeeList(mapOf("pageNum" to 1, "pageSize" to 15) + filter) }.ok().list
}

/** The boss's staff id; types lists every role code of a staff, e.g. "1,5" once the boss keeps a warehouse. */
suspend fun bossStaffId(): Long = employees().single { "1" in it.types.orEmpty().split(",") }.staffId!!

/** Adds a warehouse kept (and bought for) by the boss and returns its row in the warehouse list. */
suspend fun addWarehouse(name: String): StoreItemBean {
    val boss = bossStaffId()
    storeRepo().run { safeApiCall { AddWareHouseContinuation(this, name, boss, listOf(boss))() }.ok() }
    return wareHouseRepo().run { safeApiCall { wareHouseList(1) }.ok().list.single { it.warehouseName == name } }
}

/** Adds a shop managed by the boss and returns its row in the shop list. */
suspend fun addShop(name: String): StoreItemBean {
    val boss = bossStaffId()
    return storeRepo().run {
        safeApiCall { addStore(name, boss, listOf(boss), emptyList()) }.ok()
        safeApiCall { StoreListCall(this, 1)() }.ok().list.single { it.shopName == name }
    }
}

/** The first goods type and its first sub-type, from the app's type call. */
suspend fun goodsTypes(): List<CommodityTypeBean> = commodityRepo().run {
    val top = safeApiCall { CommodityGetGoodsTypeCall(this, "").call() }.ok().first()
    listOf(top, top.goodsTypeChildList!!.first()!!)
}

/** Goods sold by 箱 of 12 瓶 with the one spec "500ml", as the goods form sends them. */
suspend fun addGoods(name: String, warehouseId: Long?): HttpResult<Any> = commodityRepo().run {
    val types = goodsTypes()
    val sells = listOf(mapOf("firstUnit" to "箱", "secondUnit" to "瓶",
        "specifications" to listOf(mapOf("specificationName" to "500ml", "secondNumber" to 12))))
    safeApiCall { addGoods(name, types, sells, listOfNotNull(warehouseId)) }
}

suspend fun goodsId(name: String): Int = commodityRepo().run {
    val params = mapOf("pageNum" to 1, "pageSize" to 15, "goodsName" to name, "warehouseId" to null)
    safeApiCall { GoodsListCall(this, params)() }.ok().list.single { it.goodsName == name }.id!!
}

/** Saves a supplier through the add dialog's call and returns its id from the supplier list. */
suspend fun addSupplier(name: String): Int {
    sidebarRepo().run {
        val params = mapOf("address" to "东街1号", "mobile" to "021-5550000", "phone" to "13500000000", "remark" to "月结", "supplierName" to name)
        safeApiCall { EnterpriseSupplierSaveCall(this, params)() }.ok()
    }
    return purchaseRepo().run {
        safeApiCall { GetEnterpriseSupplierListContinuation(this, EnterpriseSupplierRequest()).execute() }.ok()
            .flatMap { it.supplierVoList }.single { it.supplierName == name }.id
    }
}

/** Runs the main looper (where ViewModel jobs resume after their IO hop) until [done] holds for the value, for at most 10 s. */
fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
    val end = System.currentTimeMillis() + 10_000
    while (!done(value)) {
        if (System.currentTimeMillis() > end) throw AssertionError("LiveData still $value")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return value
}

/** Runs the main looper for a while, for checks that a job did not deliver. */
fun idleFor(ms: Long = 300) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
}
