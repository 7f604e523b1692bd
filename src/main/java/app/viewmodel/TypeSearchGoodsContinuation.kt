/*
 * Loads the goods for one typeId into goodsList; a non-200 status sets it to null rather than
 * keeping older results.
 */
package app.viewmodel

import app.warehouse.repository.TypeSearchGoodsContinuation
suspend fun GoodsViewModel.typeSearchGoods(
    typeId: Int
) {
    val result = repository.safeApiCall { TypeSearchGoodsContinuation(repository, typeId).execute() }
    if (result.statusCode != 200) {
        goodsList.value = null
    } else {
        goodsList.value = result.data
    }
}
