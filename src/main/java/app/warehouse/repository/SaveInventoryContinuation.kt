/*
 * Saves an inventory form by passing it unchanged as the request body.
 */
package app.warehouse.repository

suspend fun saveInventory(
    repository: WareHouseRepository,
    inventoryForm: Map<String, Any?>
): BaseBean<Any> = repository.warehouseService.saveInventory(
    repository.toRequestBody(purchaseData = inventoryForm)
)
