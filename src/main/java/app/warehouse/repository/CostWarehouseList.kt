package app.warehouse.repository

/**
 * Takes no parameters; it only forwards to service.warehouselist with nothing to validate.
 */
suspend fun CostRepository.warehouselist() = service.warehouselist()
