package app.warehouse.repository

/**
 * Takes no parameters; it only forwards to costService.warehouselist with nothing to validate.
 */
suspend fun CostRepository.warehouselist() = costService.warehouselist()
