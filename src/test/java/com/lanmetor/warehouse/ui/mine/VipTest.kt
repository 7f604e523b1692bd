/*
 * Follows a VIP purchase from the vip route through VipActivity's version and price lists and
 * PaymentDialog, with KotlinIntrinsics.wxApi replaced by a recording Proxy so the pay request only
 * lands in sent. WeChat's reply is then delivered with MMessageActV2.send to WXPayEntryActivity,
 * which finishes, as does VipActivity, and PayResultActivity opens. The enterprise's type is read
 * from the server after each step: neither the pay request nor either answer changes it, only
 * Backend.server.markPaid does, after which a reopened page shows the expiry date.
 */
package com.lanmetor.warehouse.ui.mine

import testing.next
import testing.finishAll
import testing.await
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityPayResultBinding
import app.binding.ActivityVipBinding
import app.binding.LinearRadioBinding
import app.binding.VersionDataItemBinding
import app.adapter2.BindingViewHolder
import app.session.UserSession
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.dialog.PaymentDialog
import com.lanmetor.warehouse.ui.mine.MineScreens.click
import com.lanmetor.warehouse.ui.mine.MineScreens.mainOnMine
import com.lanmetor.warehouse.wxapi.WXPayEntryActivity
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.runBlocking
import openid.client.ImageLoadUtil
import openid.client.KotlinIntrinsics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.Backend
import testing.enterpriseRepo
import testing.newEnterprise
import testing.ok
import java.lang.reflect.Proxy

/** Buying VIP: route mine/vip → VipActivity, a version and a length, PaymentDialog, WeChat's pay request, its answer to the wxapi entry, PayResultActivity. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    @After
    fun stopApp() = finishAll()

    /** The WeChat OpenSDK's API as the app holds it; keeps the requests handed to it. */
    private fun wechat(sent: MutableList<BaseReq>): IWXAPI = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
        if (method.name == "sendReq") sent += args[0] as BaseReq
        // Boolean methods answer true, int methods 0, everything else null.
        if (method.returnType == Boolean::class.javaPrimitiveType) true else if (method.returnType == Int::class.javaPrimitiveType) 0 else null
    } as IWXAPI

    /**
     * Lays the list out at 1080x1920 so view holders exist for findViewHolderForAdapterPosition.
     */
    private fun RecyclerView.relayout() { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** Taps row [i] of [list] where its binding takes clicks, and lets the list rebind. */
    private fun tap(list: RecyclerView, i: Int) {
        list.relayout()
        val row = (list.findViewHolderForAdapterPosition(i) as BindingViewHolder<*>).binding
        // Version rows take clicks on their card view, other rows on their root.
        click(if (row is VersionDataItemBinding) row.cardView else row.root)
        // Laying out again after the click lets the list rebind the new selection.
        list.relayout()
    }

    private fun pay(vip: VipActivity, wechatChecked: Boolean) {
        click(vip.binding!!.payLayout)
        val dialog = vip.supportFragmentManager.findFragmentByTag(PaymentDialog.TAG) as PaymentDialog
        val radio = dialog.binding as LinearRadioBinding
        // Unchecked selects the other payment method, which the app refuses.
        radio.radioButton.isChecked = wechatChecked
        // Clicking the label confirms the dialog with whatever the radio button holds.
        click(radio.label)
    }

    /** WeChat answers [vip]'s pay request: the response's own bundle, sent through the SDK's channel to the app's wxapi entry. */
    private fun wechatAnswers(vip: VipActivity, errCode: Int): ActivityPayResultBinding {
        // The bundle carries the PayResp fields plus the token key the SDK's message channel looks
        // for.
        val answer = Bundle().apply { PayResp().also { it.errCode = errCode }.toBundle(this); putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG) }
        MMessageActV2.send(vip, MMessageActV2.Args().apply { targetPkgName = vip.packageName; targetClassName = WXPayEntryActivity::class.java.name; bundle = answer })
        // WXPayEntryActivity and VipActivity have both finished before the result page is read.
        assertTrue(next(vip, WXPayEntryActivity::class.java).isFinishing)
        assertTrue(vip.isFinishing)
        // The result page is the activity started from vip after the answer.
        return next(vip, PayResultActivity::class.java).binding as ActivityPayResultBinding
    }

    @Test
    fun buyAVersionForAQuarterHandsThePayRequestToWeChat() {
        val sent = mutableListOf<BaseReq>()
        KotlinIntrinsics.wxApi = wechat(sent)
        runBlocking { newEnterprise() }
        val enterpriseId = UserSession.userData!!.refId!!
        val (main, _) = mainOnMine()
        ImageLoadUtil.navigate(main, "zfj://warehouse.com/app/mine/vip", null)   // as MineVipClickListener opens it
        val vip = next(main, VipActivity::class.java)
        val screen = vip.binding!!
        // At least two versions are needed, since index 1 is tapped.
        await { screen.versionRecycler.adapter?.itemCount?.takeIf { it >= 2 } }
        await { screen.statusText.text.toString().takeIf { it == vip.getString(R.string.str_no_buy_vip) } }

        tap(screen.versionRecycler, 1)      // 标准版
        assertEquals("标准版特权", screen.privilegeTitle.text.toString())
        tap(screen.priceRecycler, 1)        // 季卡会员 ￥559.0
        assertTrue(screen.selectedPriceText.text.toString().startsWith("标准版 "))
        // The chosen price is kept on the activity as well as shown.
        assertEquals(559.0, vip.price!!, 0.0)

        pay(vip, wechatChecked = false)
        assertEquals("暂不支持支付宝支付", ShadowToast.getTextOfLatestToast())
        pay(vip, wechatChecked = true)
        // The first recorded request must be a PayReq carrying the server's app and partner ids
        // and a prepay id starting with wx.
        val req = await { sent.firstOrNull() } as PayReq
        assertEquals("wx0000standin0000", req.appId)
        assertEquals("1900000109", req.partnerId)
        assertTrue(req.prepayId.startsWith("wx"))
        // Exactly one request so far; the later pay attempt is counted against this.
        assertEquals(1, sent.size)
        // Nothing in the app marks the enterprise paid.
        assertEquals(1, runBlocking { enterpriseRepo().run { safeApiCall { app.warehouse.repository.EnterpriseDetailContinuation(this).execute() } }.ok() }.type)

        // A cancelled payment opens the result page marked failed, still showing the amount.
        val failed = wechatAnswers(vip, BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals("支付失败", failed.tvResult.text.toString())
        assertEquals("￥559.0", failed.tvTotalResult.text.toString())

        // VipActivity finished after the first answer, so the page is opened again to pay a second
        // time.
        ImageLoadUtil.navigate(main, "zfj://warehouse.com/app/mine/vip", null)
        val vip2 = next(main, VipActivity::class.java)
        await { vip2.binding!!.versionRecycler.adapter?.itemCount?.takeIf { it >= 2 } }
        tap(vip2.binding!!.versionRecycler, 1)
        tap(vip2.binding!!.priceRecycler, 1)
        pay(vip2, wechatChecked = true)
        // The second pay request arrives as the second entry of sent.
        await { sent.getOrNull(1) }
        val result = wechatAnswers(vip2, BaseResp.ErrCode.ERR_OK)
        assertEquals("支付成功", result.tvResult.text.toString())
        assertEquals("￥559.0", result.tvTotalResult.text.toString())
        // WeChat's word marks nothing paid; only the server's (here the stand-in's test call) does.
        assertEquals(1, runBlocking { enterpriseRepo().run { safeApiCall { app.warehouse.repository.EnterpriseDetailContinuation(this).execute() } }.ok() }.type)
        // markPaid is the only step that changes the enterprise's type.
        Backend.server.markPaid(enterpriseId)
        val paid = runBlocking { enterpriseRepo().run { safeApiCall { app.warehouse.repository.EnterpriseDetailContinuation(this).execute() } }.ok() }
        // After markPaid the server reports type 2 and versionType 2.
        assertEquals(2, paid.type)
        assertEquals(2, paid.versionType)
        // Opened again, the page shows the paid enterprise's expiry date.
        ImageLoadUtil.navigate(main, "zfj://warehouse.com/app/mine/vip", null)
        val again = next(main, VipActivity::class.java)
        // The status line shows str_expire_date filled with the server's expiry date.
        await { again.binding!!.statusText.text.toString().takeIf { it == again.getString(R.string.str_expire_date, paid.expireDate) } }
    }
}
