/*
 * Loads stock statistics detail for one product into inStoreDetail, or the message into
 * errorMessage; a 200 with null data sets inStoreDetail to null.
 */
package app.viewmodel


/**
 * 库存统计产品详情
 * @param goodsId Long?
 */
suspend fun  stockReportDetailsCoroutine(
    reportViewModel: FinanceReportViewModel,
    goodsId: Long?
){
    val stockDetail=reportViewModel.repository.safeApiCall{
        reportViewModel.repository.stockReportDetails(goodsId)
    }
    if(stockDetail.statusCode!= 200){
        reportViewModel.errorMessage .value =stockDetail.message
    }else{
        reportViewModel.inStoreDetail.value=stockDetail.data
    }
}
