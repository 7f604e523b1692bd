/*
 * Sends content to WeChat. share wraps any OpenSDK media object in a message with a title, a
 * description and an optional thumbnail, then submits it. shareMiniProgram is share applied to a
 * mini-program object. getInstance creates one API client on the application context, registers
 * the app id and reuses the result afterwards.
 */
package app.download

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

/**
 * Hands share requests to WeChat through the OpenSDK, as a chat message.
 */
class WxShareHelper private constructor(val api: IWXAPI) {

    fun shareMiniProgram(miniProgram: WXMiniProgramObject, title: String?, thumb: Bitmap?, description: String?) =
        share(miniProgram, title, thumb, description)

    fun share(mediaObject: WXMediaMessage.IMediaObject, title: String?, thumb: Bitmap?, description: String?): Boolean {
        val message = WXMediaMessage(mediaObject)
        message.title = title
        message.description = description
        if (thumb != null) {
            val out = ByteArrayOutputStream()
            // The thumbnail is re-encoded as JPEG at quality 80, and only those bytes travel in
            // the message; a null thumb sends none.
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out)
            message.thumbData = out.toByteArray()
        }
        val req = SendMessageToWX.Req()
        // The millisecond suffix gives requests sent at different moments different transaction
        // strings.
        req.transaction = "share" + System.currentTimeMillis()
        req.message = message
        req.scene = SendMessageToWX.Req.WXSceneSession
        return api.sendReq(req)
    }

    companion object {
        private var instance: WxShareHelper? = null

        fun getInstance(context: Context): WxShareHelper = instance ?: WxShareHelper(
            WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WECHAT_APP_ID", false).apply {
                registerApp("YOUR_WECHAT_APP_ID")
            }
        ).also { instance = it }
    }
}
