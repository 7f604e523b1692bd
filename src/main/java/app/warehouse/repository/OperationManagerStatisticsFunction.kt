/*
 * Fetches operation manager statistics from the report service for the given type, returning the
 * response unchanged.
 */
package app.warehouse.repository

class OperationManagerStatisticsFunction(private val repository: ReportRepository,private val type:String?){
    suspend operator fun invoke(): BaseBean<com.lanmetor.warehouse.entity.ReportOperatingBean> {
        return repository.service.operationManagerStatistics(type)
    }
}
