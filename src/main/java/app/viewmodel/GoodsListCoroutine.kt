/*
 * Fetches a page of goods for the given query parameters into goodsPage, or sends the message to
 * errorMessage2.
 */
package app.viewmodel

import app.warehouse.repository.GoodsListCall

suspend fun GoodsViewModel.goodsList(queryParams: Map<String, Any?>) {
    val deferred = repository.safeApiCall { GoodsListCall(repository, queryParams)() }
    when (deferred.statusCode) {
        200 -> goodsPage.value = deferred.data
        else -> errorMessage2.value = deferred.message
    }
}
