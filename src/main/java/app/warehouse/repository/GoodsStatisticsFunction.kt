/*
 * Passes the Statistics object unchanged to the cost service's goods statistics call and returns
 * its list result as is.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.Statistics

class GoodsStatisticsFunction(
    private val repository: CostRepository,
    private val statistics: Statistics
) {
    suspend operator fun invoke(): BaseBean<com.lanmetor.warehouse.entity.ListResultBean<com.lanmetor.warehouse.apis.GoodsStatisticsResult>> {
        return repository.costService.goodsStatistics(statistics)
    }
}
