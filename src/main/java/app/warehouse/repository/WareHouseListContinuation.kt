/*
 * Requests one page of warehouses: the caller picks pageNum, while pageSize is fixed at 15, so
 * page 2 asks for the second block of 15.
 */
package app.warehouse.repository

suspend fun WareHouseRepository.wareHouseList(pageNum: Int) =
    warehouseService.wareHouseList(
        toRequestBody(
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to 15
            )
        )
    )
