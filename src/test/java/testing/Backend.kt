package testing

import app.http.ServiceConfig
import app.http.ServiceLocator
import app.session.UserSession
import backend.BackendServer
import com.google.gson.Gson
import com.lanmetor.warehouse.entity.CaptchaData
import com.lanmetor.warehouse.entity.UserData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** One stand-in backend for the test JVM; the app's services point at it. */
object Backend {
    val server: BackendServer = BackendServer.start(0)
    private val base = "http://127.0.0.1:${server.port()}/"
    private val http = OkHttpClient()
    private val gson = Gson()

    init {
        System.setProperty(ServiceConfig.BASE_URL_PROPERTY, base)
    }

    fun <T> service(cls: Class<T>): T = ServiceLocator.getInstance(ServiceConfig()).getService(cls)

    /** Signs a user in by captcha and SMS code (the app's login code is not built yet) and keeps it in the session. */
    fun signIn(phone: String): UserData {
        val captcha = gson.fromJson(call("GET", "api/login/getVerifyCode", null), CaptchaData::class.java)
        call("POST", "api/login/sendCode",
            mapOf("phone" to phone, "uuid" to captcha.uuid, "x" to server.captchaAnswer(captcha.uuid), "y" to captcha.y.toInt()))
        val user = gson.fromJson(call("POST", "api/login/login", mapOf("phone" to phone, "code" to server.smsCode(phone))), UserData::class.java)
        UserSession.userData = user
        return user
    }

    private fun call(method: String, path: String, body: Any?): String {
        val json = body?.let { gson.toJson(it).toRequestBody("application/json".toMediaType()) }
        http.newCall(Request.Builder().url(base + path).method(method, json).build()).execute().use {
            val text = it.body!!.string()
            check(it.isSuccessful) { "$path: ${it.code} $text" }
            return text
        }
    }
}
