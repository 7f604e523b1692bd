/*
 * Builds request bodies and turns a Retrofit Response into an HttpResult. JSON bodies come from
 * Gson, and file uploads become multipart parts named "file". safeApiCall runs the call on
 * Dispatchers.IO and maps the HTTP status or a thrown exception to Success or Failed with a
 * user-facing message. It also posts TokenExpired on the EventBus for a 401, or for a 400 whose
 * error body carries code 4002.
 */
package app.http

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.appcore.entity.HttpErrorResult
import com.lanmetor.appcore.entity.HttpResult
import com.lanmetor.appcore.entity.TokenExpired
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class HttpRepository {

    fun toRequestBody(purchaseData: Any?): RequestBody {
        val requestBody: RequestBody

        // Gson writes null as the JSON literal null, so a null argument still yields a body.
        Gson().toJson(purchaseData).also {
            requestBody = it.toRequestBody("application/json; charset=utf-8".toMediaType())
        }

        return requestBody
    }

    // Both forms compile to toRequestBody(Object), so the JVM name tells them apart.
    @JvmName("toRequestBodyExt")
    fun Any?.toRequestBody(): RequestBody = toRequestBody(this)

    /**
     * Null entries are skipped, and each remaining item becomes a part built from the file at its
     * sandboxPath, in input order.
     */
    fun toMultipartParts(medias: List<LocalMedia?>): List<MultipartBody.Part> = mutableListOf<MultipartBody.Part>().also {

        for (localMedia in medias) {
            if (localMedia == null) {
                continue
            }

            val file = File(localMedia.sandboxPath)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaType())

            val fileName = file.name
            it.add(MultipartBody.Part.createFormData("file", fileName, requestFile))
        }
    }

    suspend fun <T> safeApiCall(block: suspend () -> Response<T>): HttpResult<T> {
        return withContext(Dispatchers.IO) {

            try {
                block().let {
                    // Any 2xx code counts as Success even with a null body, for example 204 gives
                    // Success(204, null, message).
                    if(it.code() in 200..299) {
                        HttpResult.Success(it.code(), it.body(), it.message())
                    } else {
                        when (it.code()) {
                           // A 400 whose message mentions an unresolved host means no connection.
                           // Otherwise the error body is parsed, and errorCode 4002 both posts
                           // TokenExpired and sets the result code to 4002.
                           400 -> { when {it.message()?.contains("Unable to resolve host", true)!! ->
                               HttpResult.NoInternetConnection()
                               else -> {
                                   val error:HttpErrorResult? = if (it.errorBody() != null) Gson().fromJson(it.errorBody()?.string(), HttpErrorResult::class.java)
                                   else null
                                   if (error?.errorCode == 4002) {
                                       EventBus.getDefault().post(TokenExpired(4002, error.message))
                                       HttpResult.Failed(4002,it.body(),error.message)
                                   }else HttpResult.Failed(it.code(), it.body(), error?.message?:"遭遇错误，请联系客服")
                               } } }
                            in 401..501 -> {
                                val errorMessage = it.errorBody()?.let {
                                    Gson().fromJson(it.string(), HttpErrorResult::class.java)?.message
                                }?:"遭遇错误，请联系客服"
                                if (it.code() == 401) {
                                    EventBus.getDefault().post(TokenExpired(it.code(), errorMessage))
                                }
                                HttpResult.Failed(it.code(), it.body(), errorMessage)
                            }
                            502 -> HttpResult.Failed(it.code(), it.body(), "服务器维护，稍后重试")
                            else -> HttpResult.Failed(it.code(), null, "未知错误(code=${it.code()})")
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // ConnectException is a SocketException, so it is tested first to keep its own
                // message. Any other exception uses its own message, which may be null.
                val message = when(e) {
                    is ConnectException -> "网络错误,请检查网络"
                    is SocketException -> "网络错误"
                    is SocketTimeoutException -> "连接超时，请重试"
                    is UnknownHostException -> "未知主机异常"
                    is JsonParseException -> "数据解析出错"
                    else -> e.message
                }
                // Every thrown error, including a failed parse of an error body above, ends as
                // code -1 with no body.
                HttpResult.Failed(-1, null, message)
            }
        }
    }
}
