package appinit

import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The SDK set-up the splash screen runs: registers the app with WeChat so share and pay can reach
 * it.
 */
class InitializerManager(private val context: Context) {
    fun registerInitializers() {
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false).registerApp("YOUR_WECHAT_APP_ID")
    }
}
