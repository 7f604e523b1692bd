/*
 * Builds one Retrofit instance with the configured base URL, client and Gson conversion, then
 * creates service interfaces from it.
 */
package app.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services over one OkHttp client, once for the process.
 */
class ServiceLocator(config: ServiceConfig) {
    private val retrofit = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(config.client())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    companion object {
        @Volatile
        var instance: ServiceLocator? = null

        // Double-checked under the companion's lock: only the first call's config is used, and any
        // later config is ignored.
        @JvmStatic
        fun getInstance(config: ServiceConfig): ServiceLocator =
            instance ?: synchronized(this) { instance ?: ServiceLocator(config).also { instance = it } }
    }
}
