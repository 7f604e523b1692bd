/*
 * Shows the detail of one in-stock report entry. initView reads the entry id from the intent, and
 * initData then observes the view model's inStoreDetail and starts stockReportDetailsCoroutine
 * with that id. Each detail that arrives is handed to an ObserverDispatcher.
 */
package com.lanmetor.warehouse.ui.report.instock

import com.lanmetor.warehouse.base.BaseActivity
import app.binding.InStockDetailBinding
import com.lanmetor.warehouse.entity.InStoreDetailBean
import observer.ObserverDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.FinanceReportViewModel
import app.viewmodel.stockReportDetailsCoroutine

class InStockDetailActivity : BaseActivity<InStockDetailBinding>() {
    private var detailId: Long? = null

    private val viewModel by viewModel<FinanceReportViewModel>()

    override fun initView() {
        // A missing extra yields 0L, and a null intent leaves detailId null; either value goes
        // unchecked into the request in initData.
        detailId = intent?.getLongExtra("key_extra", 0L)
    }

    override fun createBinding() = InStockDetailBinding.inflate(layoutInflater)

    override fun initData() {
        observeViewModel(viewModel)

        viewModel.inStoreDetail.observe(this, this::onInStockReportDetailChanged)
        viewModel.request(true) { stockReportDetailsCoroutine(viewModel, detailId) }
    }

    private fun onInStockReportDetailChanged(detail: InStoreDetailBean?) {
        ObserverDispatcher(this, 22).onChanged(detail)
    }

    companion object
}
