package com.lanmetor.warehouse.ui.mine

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.binding.ActivityMineInfoBinding
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanmetor.warehouse.base.BaseActivity
import app.warehouse.model.UserDataChangedEvent
import app.viewmodel.EnterpriseDetailContinuation2
import app.warehouse.model.PayResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import openid.client.KotlinIntrinsics
import app.viewmodel.EnterpriseViewModel

/**
 * 我的信息页
 */
class MineInfoActivity : BaseActivity<ViewBinding>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel by viewModel<EnterpriseViewModel>()
    override fun initView() {
        observeViewModel(viewModel)
    }

    override fun createBinding(): ViewBinding {
        return ActivityMineInfoBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.enterpriseInfo.observe(this) {
        }
        // The enterprise's name and expiry (ObserverDispatcher2 case 16).
        viewModel.enterpriseInfo.observe(this, observer.ObserverDispatcher2(this, 16))
        // 支付回调
        viewModel.payResult.observe(this) {
            // Both the LiveData and EventBus paths post a UserDataChangedEvent before closing, so its
            // subscribers hear about the payment whichever signal arrives.
            EventBus.getDefault().post(UserDataChangedEvent())
            finish()
        }

        viewModel.request(false, EnterpriseDetailContinuation2(viewModel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册eventbus，接收支付结果事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }
        // The WeChat API is shared through KotlinIntrinsics.wxApi, so it is created and registered only while
        // no instance exists.
        if (KotlinIntrinsics.wxApi == null) {// 注册APP key
            KotlinIntrinsics.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            KotlinIntrinsics.wxApi?.registerApp("YOUR_WECHAT_APP_ID")
            KotlinIntrinsics.wxInstalled = KotlinIntrinsics.wxApi?.isWXAppInstalled
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching and clearing here lets the next opening build a fresh API bound to a live
        // context.
        KotlinIntrinsics.wxApi?.detach()
        KotlinIntrinsics.wxApi = null

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery makes finish() run on the UI thread, whatever thread posted PayResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(event: PayResult) {
        //接收支付结果，关闭当前页面
        EventBus.getDefault().post(UserDataChangedEvent())
        finish()
    }
}
