/*
 * Carries one banner's fields. When tapped, openBanner uses urlType to choose between routing
 * inside the app through toRouter and opening androidUrl in HtmlActivity. toRouter flattens the
 * urlData JSON into a string map and passes it with the path to ImageLoadUtil.navigate.
 */
package com.lanmetor.warehouse.entity

import android.content.Context
import com.lanmetor.warehouse.ui.mine.HtmlActivity
import openid.client.ImageLoadUtil
import org.json.JSONObject

data class BannerBean(
        val androidUrl: String?,
        val createTime: String?,
        val id: Int?,
        val img: String?,
        val iosUrl: String?,
        val name: String?,
        val status: Int?,
        val type: Int?,
        val updateTime: String?,
        val wxAppUrl: String?,
        val urlType:String?,
        val urlData:String?
) {
    /**
     * 跳转到页面
     * @param actionPath String 路由路径
     * @param jsonStr String 路由参数（json）
     */
    private fun toRouter(context: Context?, actionPath: String?, jsonStr: String?) {
        context?.let {
            var params : MutableMap<String,String>? = null
            // A null jsonStr leaves params null, so navigate gets no extra entries.
            if (jsonStr != null) {
                try {
                    // The map is created before parsing, so a JSON error midway still passes the
                    // keys read so far.
                    params = mutableMapOf()
                    val jsonObj  = JSONObject(jsonStr)
                    val keyItr: Iterator<*> = jsonObj.keys()
                    while (keyItr.hasNext()) {
                        val key = keyItr.next() as String
                        //这里不解析，以string传递到router
                        val value : String? = jsonObj.getString(key)
                        params?.set(key,if (!value.isNullOrEmpty()) value else "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A null actionPath returns from let and skips navigation.
            ImageLoadUtil.navigate(context,actionPath ?: return@let){
                // Copies the parsed entries into the callback's argument with putAll; nothing is
                // added when params is null.
                params?.let {serializableMap->  it.putAll(serializableMap) }
            }
        }
    }

    fun openBanner(context: Context, ) {
        // A null or empty androidUrl makes the tap do nothing.
        if(androidUrl.isNullOrEmpty()) return
        // Any urlType that matches neither UrlType entry is ignored.
        if(urlType == UrlType.innerAddress.type){
            toRouter(context,androidUrl,urlData)
        }else if(urlType == UrlType.outAddress.type){
            HtmlActivity.start(context,androidUrl,false)
        }
    }
}
