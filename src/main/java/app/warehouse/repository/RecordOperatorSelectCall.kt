/*
 * Loads the operator choices for a sale id from the warehouse service; the list in the reply may
 * be null.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.FilterBean
class RecordOperatorSelectCall(val repository: WareHouseRepository, val saleId: Long?) {

    suspend operator fun invoke(): BaseBean<List<FilterBean>?> {
        return repository.warehouseService.recordOperatorSelect(saleId)

    }

}
