/*
 * Shows a single cost record. initView reads the record id from the launching intent, and initData
 * subscribes to the view model's costDetail data and then requests that id, so the id must already
 * be read when initData runs.
 */
package com.lanmetor.warehouse.ui.report.cost

import app.binding.ActivityCostDetailBinding
import com.lanmetor.warehouse.base.BaseActivity
import observer.ObserverDispatcher2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.FinanceReportViewModel
import app.viewmodel.costDetail

class CostDetailActivity : BaseActivity<ActivityCostDetailBinding>() {
    /**
     * This is null only when the activity has no intent. A missing extra gives 0, not null.
     */
    private var detailId: Long? = null

    companion object {
        const val KEY_EXTRA = "key_extra"
    }

    private val viewModel by viewModel<FinanceReportViewModel>()

    override fun initView() {
        detailId = intent?.getLongExtra(KEY_EXTRA, 0)
    }

    override fun initData() {
        observeViewModel(viewModel)

        viewModel.costDetail.observe(this, ObserverDispatcher2(this, 22))

        viewModel.request(true) { viewModel.costDetail(detailId) }
    }

    override fun createBinding(): ActivityCostDetailBinding = ActivityCostDetailBinding.inflate(layoutInflater)
}
