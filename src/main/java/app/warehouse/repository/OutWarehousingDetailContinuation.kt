package app.warehouse.repository

/**
 *  出库详情
 */
suspend fun WareHouseRepository.outWarehousingDetail(id: Long?, sellId: Long?) = warehouseService.outWarehousingDetail(id, sellId)
