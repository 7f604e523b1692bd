package com.lanmetor.warehouse.wxapi

import android.app.Activity
import android.os.Bundle
import app.warehouse.model.PayResult
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's answer to a pay request comes here (the OpenSDK opens `<package>.wxapi.WXPayEntryActivity`);
 * its error code goes to VipActivity and MineInfoActivity as a PayResult. The server alone says paid.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        EventBus.getDefault().post(PayResult(resp.errCode == BaseResp.ErrCode.ERR_OK))
    }
}
