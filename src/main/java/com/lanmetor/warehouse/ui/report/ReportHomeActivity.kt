package com.lanmetor.warehouse.ui.report

import androidx.fragment.app.commit
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import app.binding.RootLayoutBinding
import app.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts ReportFragment in the R.id.content container of the fragment-host layout.
 */
class ReportHomeActivity : BaseActivity<RootLayoutBinding>() {
    /** ReportFragment's activityViewModel: its entries follow the enterprise's roles and VIP state, loaded here as Main loads them. */
    private val viewModel: MainViewModel by viewModel()

    override fun createBinding(): RootLayoutBinding {
        return RootLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.enterpriseInfo.observe(this) { viewModel.refreshUserData() }
        viewModel.launchEnterpriseDetail()
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            supportFragmentManager.commit {
                add(R.id.content, ReportFragment())
            }
        }
    }

    override fun initView() {}
}
