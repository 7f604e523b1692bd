/*
 * Saves a store from a StoreViewModel: with no storeId it calls addStore, otherwise editStore with
 * that id. A non-200 status shows the server message through errorMessage; success sets
 * requestState to Finished.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.warehouse.repository.addStore
import app.warehouse.repository.editStore
import com.lanmetor.appcore.entity.RequestState
import kotlinx.coroutines.launch

fun StoreViewModel.addOrEditStore(
    repertoryName: String,
    addressId: Long,
    shopAddProvinceIds: List<Long>,
    shopAddCityNameIds: List<Long>
) {
    viewModelScope.launch {
        // storeId is copied to a local so the null check and the editStore argument see the same
        // value, but the success branch reads the field again.
        val currentId = storeId
        val res = if (currentId == null) {
            repository.safeApiCall { repository.addStore(
                repertoryName, addressId, shopAddProvinceIds, shopAddCityNameIds
            ) }
        } else {
            repository.safeApiCall { repository.editStore(
                currentId, repertoryName, addressId, shopAddProvinceIds, shopAddCityNameIds
            ) }
        }
        if (res.statusCode != 200) errorMessage.value = res.message else {
            requestState.value = RequestState.Finished
            // Only edits post a fixed success text through errorMessage, while adds rely on
            // requestState alone.
            if (storeId != null) errorMessage.value = "编辑成功"
        }
    }
}
