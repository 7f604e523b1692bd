package app.warehouse.repository

class RecordOperatorSelectCall(val repository: WareHouseRepository, val saleId: Long?) {

    suspend operator fun invoke(): BaseBean<RecordOperatorSelectBean?> {
        // The sale id is passed directly; the returned bean may be null.
        return repository.warehouseService.recordOperatorSelect(saleId)

    }

}
