/*
 * Replaces the WeChat API inside WxShareHelper with a dynamic Proxy that records every sendReq
 * argument in sent, then walks Mine's invite cell to InviteActivity and through ShareDialog's
 * WeChat option. The test checks the nickname text, waits for the share image address from the
 * view model, and inspects the single recorded request. WxShareHelper's static instance is set and
 * cleared by reflection, so each test sees only its own proxy.
 */
package com.lanmetor.warehouse.ui.mine

import testing.finishAll
import testing.next
import testing.await
import android.view.View
import app.binding.InviteBinding
import app.binding.ThreeLinearBinding
import app.download.WxShareHelper
import app.session.UserSession
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.dialog.ShareDialog
import com.lanmetor.warehouse.ui.mine.MineScreens.click
import com.lanmetor.warehouse.ui.mine.MineScreens.mainOnMine
import com.lanmetor.warehouse.ui.mine.MineScreens.tapFeature
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.newEnterprise
import java.lang.reflect.Proxy

/** Mine's 邀请好友 cell → route mine/invite → InviteActivity: the poster, then ShareDialog's WeChat share. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    /**
     * Filled by the proxy and read by the test; each test instance gets a new list.
     */
    private val sent = mutableListOf<BaseReq>()

    @After
    fun stopApp() {
        finishAll()
        // Clearing the static instance undoes wechat(), so a later test does not reuse this proxy
        // or its list.
        WxShareHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** WxShareHelper over a stand-in of the WeChat OpenSDK's API that keeps the requests handed to it. */
    private fun wechat() {
        // Every interface call answers true for boolean returns, 0 for int returns and null
        // otherwise, so the helper's checks and sends report success.
        val api = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") sent += args[0] as BaseReq
            if (method.returnType == Boolean::class.javaPrimitiveType) true else if (method.returnType == Int::class.javaPrimitiveType) 0 else null
        } as IWXAPI
        // The constructor taking an IWXAPI is made accessible so the test can build the helper
        // around the proxy.
        val helper = WxShareHelper::class.java.getDeclaredConstructor(IWXAPI::class.java).apply { isAccessible = true }.newInstance(api)
        WxShareHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, helper)
    }

    @Test
    fun inviteSharesThePosterToWeChat() {
        wechat()
        runBlocking { newEnterprise() }
        // Set before Main starts, since the invite screen shows this nickname through
        // str_user_invite.
        UserSession.userData!!.nickName = "小李"
        val (main, mine) = mainOnMine()
        tapFeature(mine, 1)   // 邀请好友
        val invite = next(main, InviteActivity::class.java)
        val screen = invite.binding as InviteBinding
        assertEquals(invite.getString(R.string.str_user_invite, "小李"), screen.nicknameView.text.toString())
        // Waits for the mini-program data, whose share image must be served under /files/static/.
        await { invite.viewModel.miniProgramData.value?.wxAppShareImg?.takeIf { it.endsWith("/files/static/wx-app-share.png") } }

        click(screen.titleBar.findViewById<View>(R.id.title_right_icon)!!)
        val dialog = invite.supportFragmentManager.findFragmentByTag("DialogShareBinding") as ShareDialog
        click((dialog.binding as ThreeLinearBinding).secondLayout)   // WeChat
        // single fails unless exactly one request was sent; it must be a chat-session
        // SendMessageToWX.Req carrying image bytes and a thumbnail.
        val req = sent.single() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertTrue(req.message.mediaObject is WXImageObject)
        assertTrue((req.message.mediaObject as WXImageObject).imageData.isNotEmpty())
        assertTrue(req.message.thumbData.isNotEmpty())
    }
}
