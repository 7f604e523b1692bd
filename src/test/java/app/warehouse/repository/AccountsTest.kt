/*
 * Exercises the repositories against the Backend server. Tests that need an enterprise start with
 * newEnterprise, act through a repository's safeApiCall wrapper, and either unwrap the result with
 * ok() or inspect an HttpResult.Failed. They cover a fresh enterprise's detail, adding warehouses,
 * shops and a warehouse keeper, and uploading and downloading an avatar. They also cover how a bad
 * token and a server-side rejection become failed results. UserSession is shared state: the token
 * test overwrites its userData before calling, and the avatar test reads headImg from it.
 */
package app.warehouse.repository

import android.app.Application
import androidx.collection.arrayMapOf
import app.session.UserSession
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.appcore.entity.TokenExpired
import com.lanmetor.warehouse.apis.FileService
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.VIPStatus
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.*
import java.io.File
import kotlin.random.Random

/** Enterprise, warehouses, shops and staff, files, and the failures HttpRepository maps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsTest {

    @Test fun registeredEnterpriseIsNotPaid(): Unit = runBlocking {
        val name = unique("企业")
        val user = newEnterprise(name)
        val repo = enterpriseRepo()
        val info = repo.safeApiCall { EnterpriseDetailContinuation(repo).execute() }.ok()
        assertEquals(name, info.enterpriseName)
        assertEquals(user.refId, info.enterpriseId)
        // Registering alone does not pay, so the detail's type is the Expired VIP status.
        assertEquals(VIPStatus.Expired.type, info.type)
        assertEquals(listOf(RoleType.BOSS.type), info.identityTypes)
        assertEquals(BOSS, info.legalPerson)
    }

    @Test fun addedWarehouseIsListedWithItsKeeper(): Unit = runBlocking {
        newEnterprise()
        val warehouse = addWarehouse("一号仓")
        assertNotNull(warehouse.warehouseId)
        assertEquals(BOSS, warehouse.warehouseKeeperName)
    }

    @Test fun addedStoreIsListedWithItsManager(): Unit = runBlocking {
        newEnterprise()
        val shop = addShop("一号店")
        assertNotNull(shop.id)
        assertEquals(BOSS, shop.managerName)
    }

    @Test fun addedKeeperIsListedForTheWarehouse(): Unit = runBlocking {
        newEnterprise()
        val warehouse = addWarehouse("二号仓")
        // Random.nextInt(100_000_000) ranges over 0..99,999,999, so %08d always yields eight
        // digits and an eleven-digit phone; 5 gives 13700000005.
        val phone = String.format("137%08d", Random.nextInt(100_000_000))
        employeeRepo().run {
            // The request is an ArrayMap in the shape the add-employee call sends; shopId stays
            // null for this Librarian role, which is tied to the warehouse instead.
            val request = arrayMapOf<String, Any?>("name" to "李四", "phone" to phone, "shopId" to null,
                "type" to RoleType.Librarian.type, "warehouseId" to warehouse.warehouseId)
            safeApiCall { EmployeeAddCall(this, request)() }.ok()
        }
        val keepers = employees(mapOf("type" to RoleType.Librarian.type, "warehouseId" to warehouse.warehouseId))
        val added = keepers.single { it.name == "李四" }
        assertEquals(phone, added.phone)
        assertEquals("二号仓", added.warehouseNames)
        // The keeper list holds both the new employee and BOSS, matching the keeper name a new
        // warehouse reports.
        assertEquals(setOf("李四", BOSS), keepers.map { it.name }.toSet())
    }

    @Test fun uploadedAvatarIsServedBack(): Unit = runBlocking {
        newEnterprise()
        val bytes = Random.nextBytes(600)
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(bytes); deleteOnExit() }
        // The avatar goes up as a LocalMedia whose sandboxPath points at the temp file of 600
        // random bytes.
        employeeRepo().updateUser("王五", null, listOf(LocalMedia().apply { sandboxPath = file.path })).ok()
        // The row with types "1" is the signed-in user's own, as its name matching the update
        // shows.
        val me = employees().single { it.types == "1" }
        assertEquals("王五", me.name)
        assertEquals(me.avatar, UserSession.headImg)
        // Updating only the name, with no media, must leave UserSession.headImg at the uploaded
        // avatar.
        employeeRepo().updateUser("王六", null, null).ok()
        assertEquals(me.avatar, UserSession.headImg)
        // Downloading me.avatar through FileService must return exactly the random bytes, so the
        // upload stored the file unchanged.
        val served = Backend.service(FileService::class.java).download(me.avatar!!)
        assertArrayEquals(bytes, served.body()!!.bytes())
    }

    /**
     * Collects TokenExpired events posted on the default EventBus. The test unregisters it in
     * finally so the subscriber does not stay on the bus for later tests.
     */
    class TokenCatcher {
        val events = mutableListOf<TokenExpired>()
        @Subscribe fun on(event: TokenExpired) { events += event }
    }

    @Test fun badTokenFailsWith401AndPostsTokenExpired(): Unit = runBlocking {
        // A copy of the fresh user with a token the server does not know, so the next call is
        // refused with 401.
        UserSession.userData = newEnterprise().copy(token = "no-such-token")
        val catcher = TokenCatcher()
        EventBus.getDefault().register(catcher)
        try {
            val repo = enterpriseRepo()
            val result = repo.safeApiCall { EnterpriseDetailContinuation(repo).execute() }
            assertTrue(result is HttpResult.Failed)
            assertEquals(401, result.statusCode)
            assertEquals("登录已失效，请重新登录", result.message)
            // Exactly one TokenExpired is posted for the failed call, carrying the same code and
            // message as the result.
            assertEquals(listOf(TokenExpired(401, result.message)), catcher.events)
        } finally {
            EventBus.getDefault().unregister(catcher)
        }
    }

    @Test fun serverMessageReachesFailedResult(): Unit = runBlocking {
        newEnterprise()
        addGoods("可乐", null).ok()
        // A second goods item with the same name fails, and the server's 400 status and its
        // message are carried into HttpResult.Failed.
        val again = addGoods("可乐", null)
        assertTrue(again is HttpResult.Failed)
        assertEquals(400, again.statusCode)
        assertEquals("商品名称已存在", again.message)
    }
}
