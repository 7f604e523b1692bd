/*
 * Converts params into a request body and returns the service's bill storage user list.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.BillStorageUser
suspend fun billStorageUserList(
    repository: PurchaseRepository,
    params: Map<String, Any?>
): BaseBean<List<BillStorageUser>> =
    repository.purchaseService.getBillStorageUserList(
        repository.toRequestBody(purchaseData = params)
    )
