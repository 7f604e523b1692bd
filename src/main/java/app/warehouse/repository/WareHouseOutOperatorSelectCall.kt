/*
 * Queries the warehouse service's outbound operator selection, passing the possibly null
 * operatorId as its warehouseId argument.
 */
package app.warehouse.repository

internal class WareHouseOutOperatorSelectCall(
    private val repository: WareHouseRepository,
    private val operatorId: Long?,
) {

    suspend operator fun invoke() = repository.warehouseService.outOperatorSelect(
        warehouseId = operatorId,
    )
}
