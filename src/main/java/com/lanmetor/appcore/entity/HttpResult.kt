/*
 * Models a request outcome as one of three sealed variants that share a status code, payload and
 * message; because the hierarchy is sealed, a when over it can cover every case.
 */
package com.lanmetor.appcore.entity

sealed class HttpResult<T>(
    val statusCode: Int? = -1,
    val data: T? = null,
    val message: String? = ""
) {

    class Success<T>(statusCode: Int, data: T?, message: String) :
            HttpResult<T>(
                    statusCode = statusCode,
                    data = data,
                    message = message
            )

    class Failed<T>(statusCode: Int, data: T? = null, message: String? = "failed") :
            HttpResult<T>(
                    statusCode = statusCode,
                    data = data,
                    message = message
            )

    /**
     * Always fixed at status -1 with no data and a preset message.
     */
    class NoInternetConnection<Void>() :
            HttpResult<Void>(
                    statusCode = -1,
                    data = null,
                    message = "当前网络信号弱，请稍后重试"
            )
}
