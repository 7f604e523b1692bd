/*
 * Loads goods types for a GoodsViewModel, filtering by goodsName, or an empty string when it is
 * null, and stores the result in typeList or the server message in errorMessage.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.warehouse.repository.CommodityGetGoodsTypeCall
import kotlinx.coroutines.launch

fun GoodsViewModel.getGoodsType() {
    viewModelScope.launch {
        val body = CommodityGetGoodsTypeCall(repository, goodsName ?: "")
        val res = repository.safeApiCall { body.call() }
        if (res.statusCode != 200) errorMessage.value = res.message else {
            typeList.value = res.data
        }
    }
}
