/*
 * Fetches the split sales list page; a null purchaseData is handed to toRequestBody as is.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.SalesListBean
suspend fun splitList(
    repository: StoreRepository,
    purchaseData: Map<String, Any?>?
): BaseBean<BaseListBean<SalesListBean>> =
    repository.storeService.splitList(repository.toRequestBody(purchaseData = purchaseData))
