/*
 * Converts an arbitrary request object with toRequestBody and passes it to
 * storeService.warehouseEdit.
 */
package app.warehouse.repository

suspend fun StoreRepository.warehouseEdit(request: Any?) =
    storeService.warehouseEdit(toRequestBody(request))
