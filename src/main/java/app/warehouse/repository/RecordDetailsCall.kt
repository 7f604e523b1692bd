/*
 * Loads one inventory record's details by passing its id directly to the warehouse service,
 * without building a request body.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.InventoryRecordDetailBean
class RecordDetailsCall(val repository: WareHouseRepository, val recordId: Long?) {

    suspend operator fun invoke(): BaseBean<InventoryRecordDetailBean> {
        return repository.warehouseService.recordDetails(recordId)
    }

}
