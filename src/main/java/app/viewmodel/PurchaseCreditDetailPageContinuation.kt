package app.viewmodel

import com.lanmetor.warehouse.apis.PaymentRecordRequest
import com.lanmetor.warehouse.apis.PurchaseGoodsItem

/**
 * pageNum is the page number. A null purchaseGoods leaves supplierId null in the request, while
 * the other filters are still copied.
 */
fun PaymentViewModel.purchaseCreditDetailPageContinuation(viewModel: PaymentViewModel, pageNum: Int) {
    var paymentRecordRequest = PaymentRecordRequest()
    var bean: PurchaseGoodsItem? = viewModel.purchaseGoods
    paymentRecordRequest.supplierId = bean?.supplierId
    paymentRecordRequest.pageNum = pageNum
    paymentRecordRequest.channel = viewModel.channel
    paymentRecordRequest.startTime = viewModel.startTime
    paymentRecordRequest.endTime = viewModel.endTime
    viewModel.request { viewModel.getPaymentRecord(paymentRecordRequest) }
}
