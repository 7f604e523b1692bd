/*
 * Packs five store fields into one map body for storeService.editStore; only id may be null, and
 * both lists go in whole.
 */
package app.warehouse.repository

suspend fun StoreRepository.editStore(
    id: Long?,
    shopName: String,
    storeManager: Long,
    sales: List<Long>,
    supervisor: List<Long>
) = storeService.editStore(
    mapOf(
        Pair("id", id),
        Pair("shopName", shopName),
        Pair("storeManager", storeManager),
        Pair("sales", sales),
        Pair("supervisor", supervisor)
    )
        .toRequestBody()
)
