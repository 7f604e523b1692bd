/*
 * Fetches the goods of one order and publishes them as cart items, or sends the server message to
 * errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.StoreOrderGoodsCall
suspend fun OrderSplitViewModel.orderGoods(orderId: Long?) {
    repository.safeApiCall { StoreOrderGoodsCall(repository, orderId)() }.let {
        if (it.statusCode == 200) {
            // A null body with status 200 publishes null.
            carItems.value = it.data
        } else {
            errorMessage.value = it.message
        }
    }
}
