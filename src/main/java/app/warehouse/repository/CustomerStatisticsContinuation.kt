/*
 * Invoking it passes the held statistics object straight to the cost service's customer statistics
 * call.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.Statistics

data class CustomerStatisticsContinuation(
        val repository: CostRepository,
        val statistics: Statistics,

        ) {
    suspend operator fun invoke(
    ) = repository.costService.customerStatistics(
            statistics
    )


}
