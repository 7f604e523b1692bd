package com.lanmetor.warehouse.ui.report.instock

import com.lanmetor.warehouse.base.BaseActivity
import databinding.InStockDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ReportViewModel
import app.viewmodel.StockReportDetailsCoroutine

class InStockDetailActivity : BaseActivity<InStockDetailBinding>() {
    private var detailId: Long? = null

    private val viewModel by viewModel<ReportViewModel>()

    override fun initView() {
        // getLongExtra returns 0L when the extra is absent, so detailId is null only when there is
        // no intent.
        detailId = intent?.getLongExtra("key_extra", 0L)
    }

    override fun createBinding() = InStockDetailBinding.inflate(layoutInflater)

    override fun initData() {
        observeViewModel(viewModel)

        viewModel.inStoreDetail.observe(this, this::onInStockReportDetailChanged)
        // detailId is assigned in initView, so initView must run before this request.
        viewModel.requestWithLoading(true, StockReportDetailsCoroutine(viewModel, detailId))
    }

    private fun onInStockReportDetailChanged(detail: InStockReportDetail) {

    }

    companion object
}
