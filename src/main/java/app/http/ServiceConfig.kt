package app.http

import app.session.UserSession
import com.lanmetor.appcore.application.BaseApplication
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Where the services live and how they are reached. The system property warehouse.baseUrl,
 * when set, replaces the application's httpProvider() (e.g. to reach a server on this machine).
 */
class ServiceConfig(
    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: BaseApplication.instance.httpProvider().baseUrl
) {
    fun client(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            val token = UserSession.userData?.token
            val path = request.url.encodedPath
            // Sign-in, captcha, version, banner, share and download calls go out without the token.
            if (token.isNullOrEmpty() || !path.contains("/api/") || PUBLIC_PATHS.any { path.endsWith(it) }) {
                chain.proceed(request)
            } else {
                chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
            }
        }
        .build()

    companion object {
        const val BASE_URL_PROPERTY = "warehouse.baseUrl"
        private val PUBLIC_PATHS = listOf(
            "login/login", "login/loginTourist", "login/getVerifyCode", "login/sendCode",
            "crm/common/getVersion", "advertise/readAdvertise", "share/detail", "share/wxAppShare"
        )
    }
}
