package app.warehouse.repository

import com.lanmetor.warehouse.entity.ReportOperatingBean
/**
 * 财务账 首页统计
 */
suspend fun financeHomeStatistics(
    repository: ReportRepository,
    form: Map<String, Any?>
): BaseBean<ReportOperatingBean> =
    repository.service.financeHomeStatistics(repository.toRequestBody(purchaseData = form))
