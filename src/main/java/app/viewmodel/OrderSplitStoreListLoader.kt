/*
 * Loads the split stores for subscribeId, publishes them and caches them under the order id.
 */
package app.viewmodel

import app.warehouse.repository.splitStoreList

internal class OrderSplitStoreListLoader(
    private val viewModel: OrderSplitViewModel,
    private val subscribeId: Long?,
    private val orderId: Long?
)  {
   suspend fun load () {
       val httpResult = viewModel.repository.safeApiCall {
           splitStoreList(
               viewModel.repository,
               subscribeId
           )
       }
       if (httpResult.statusCode != 200) {
           viewModel.errorMessage.value = httpResult.message
           return
       }
       viewModel.splitStores.value = httpResult.data
       // Long?.toString() yields "null" for a null orderId, so every such order shares one cache
       // key.
       viewModel.splitStoreCache.put(orderId.toString(), httpResult.data)
   }
}
