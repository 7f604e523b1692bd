/*
 * Lists the four states a request can be in.
 */
package com.lanmetor.appcore.entity

enum class RequestState {
    Loading,
    Finished,
    Failed,
    NoInternetConnection
}
