/*
 * Fetches all warehouses for the status given at construction, returning the service response
 * directly.
 */
package app.warehouse.repository

class AllWareHouseFunction(val repository: WareHouseRepository,val status:Int?) {
    suspend operator fun invoke():BaseBean<List<com.lanmetor.warehouse.entity.StoreItemBean>>{
        return repository.warehouseService.getAllWareHouse(status)
    }
}
