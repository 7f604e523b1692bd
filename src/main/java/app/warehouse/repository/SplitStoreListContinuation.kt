/*
 * Fetches split store entries for a goods id, which is passed directly and may be null.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.SplitStoreBean
suspend fun splitStoreList(
    repository: StoreRepository,
    goodsId: Long?
): BaseBean<List<SplitStoreBean>> = repository.storeService.splitStoreList(
    goodsId
)
