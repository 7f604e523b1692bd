package app.warehouse.repository

/**
 * 财务账 首页统计
 */
suspend fun financeHomeStatistics(
    repository: ReportRepository,
    form: FinanceHomeStatisticsForm
): BaseBean<FinanceHomeStatisticsVO> =
    repository.getService().financeHomeStatistics(repository.toRequestBody(purchaseData = form))
