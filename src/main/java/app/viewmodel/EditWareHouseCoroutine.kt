/*
 * Saves warehouse edits: the name, and for purchasers and keepers both the delete ids and the
 * staff ids. A success marks the request finished.
 */
package app.viewmodel

import app.warehouse.repository.warehouseEdit
import com.lanmetor.appcore.entity.RequestState

suspend fun StoreViewModel.editWareHouse(
    purchaseIds: MutableList<Long>,
    purchaseStaffIds: MutableList<Long>,
    keeperIds: MutableList<Long>,
    keeperStaffIds: MutableList<Long>,
    warehouseName: String
) {
    // The id comes from the loaded warehouseDetail. If that is not loaded yet, id is sent as null.
    val requestBody = mutableMapOf(
        "id" to warehouseDetail.value?.id,
        "purchaserDeleteId" to purchaseIds,
        "purchaserStaffId" to purchaseStaffIds,
        "warehouseKeeperDeleteId" to keeperIds,
        "warehouseKeeperStaffId" to keeperStaffIds,
        "warehouseName" to warehouseName
    )

    val deferred = repository.safeApiCall { repository.warehouseEdit(requestBody) }
    when (deferred.statusCode) {
        // A failure only publishes the message and leaves requestState unchanged.
        200 -> requestState.value = RequestState.Finished
        else -> errorMessage.value = deferred.message
    }
}
