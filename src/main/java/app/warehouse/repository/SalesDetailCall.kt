/*
 * Fetches the detail of one sale by passing its id straight to the store service.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.SalesDetailBean
class SalesDetailCall(
    private val repository: StoreRepository,
    private val saleId: Long?,
) {

    suspend operator fun invoke(): BaseBean<SalesDetailBean> {

        return repository.storeService.salesDetail(saleId)

    }

}
