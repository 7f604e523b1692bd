package app.warehouse.repository

class RecordDetailsCall(val repository: WareHouseRepository, val recordId: Long?) {

    suspend operator fun invoke(): BaseBean<ChooseGoodsBean> {
        // The record id is passed straight to the service, even when null.
        return repository.warehouseService.recordDetails(recordId)
    }

}
