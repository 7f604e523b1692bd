package app.warehouse.repository

import com.lanmetor.warehouse.apis.Statistics

/**
 * Forwards the Statistics value unchanged to goodsStatistics.
 */
class GoodsStatisticsFunction(
    private val repository: CostRepository,
    private val statistics: Statistics
) {
    suspend operator fun invoke(): Any? {
        return repository.costService.goodsStatistics(statistics)
    }
}
