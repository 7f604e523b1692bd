/*
 * Creates a warehouse by packing name, keeper id and buyer ids into one request body sent through
 * the store service.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.StoreService

/**
 * 创建仓库
 * warehouseName : 仓库名称
 * warehouseKeeper : 仓库管理人id
 * buyer : 客户设定
 */
data class AddWareHouseContinuation(
        val repository: StoreRepository,
        val warehouseName: String,
        val warehouseKeeper: Long,
        val buyer: List<Long>
) {

    /**
     * Map keys are the wire field names; calling the instance runs the request.
     */
    suspend operator fun invoke() = repository.storeService.addWareHouse(
            repository.toRequestBody(
                    mapOf(
                            "warehouseName" to warehouseName,
                            "warehouseKeeper" to warehouseKeeper,
                            "buyer" to buyer
                    )
            )
    )
}
