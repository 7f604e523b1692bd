/*
 * Builds a four-key map from the shop name, the store manager ID, and the sales and supervisor ID
 * lists, converts it with toRequestBody, and sends it through storeService.addStore.
 */
package app.warehouse.repository

suspend fun StoreRepository.addStore(
    shopName: String,
    storeManager: Long,
    sales: List<Long>,
    supervisor: List<Long>
) = storeService.addStore(
    toRequestBody(
        mapOf(
            "shopName" to shopName,
            "storeManager" to storeManager,
            "sales" to sales,
            "supervisor" to supervisor
        )
    )
)
