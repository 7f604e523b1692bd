package app.warehouse.repository

/**
 * The whole inventoryForm becomes the body, and the reply carries no data.
 */
suspend fun saveInventory(
    repository: WareHouseRepository,
    inventoryForm: InventoryForm
): BaseBean<Unit> = repository.warehouseService.saveInventory(
    repository.toRequestBody(purchaseData = inventoryForm)
)
