/*
 * Asks the store service for the cart count of the given store.
 */
package app.warehouse.repository

class CarNumFunction (private val repository: StoreRepository,private val storeId: Long?){
    suspend operator fun invoke(): BaseBean<Any> {
        return repository.storeService.numCart(storeId)
    }
}
