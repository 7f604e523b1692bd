/*
 * Loads goods units for a GoodsViewModel into unitList; on a non-200 status only errorMessage is
 * set.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.warehouse.repository.goodsUnit
import kotlinx.coroutines.launch

fun GoodsViewModel.getGoodsUnit() {
    viewModelScope.launch {
        val res = repository.safeApiCall { goodsUnit(repository) }
        if (res.statusCode != 200) errorMessage.value = res.message else {
            unitList.value = res.data
        }
    }
}
