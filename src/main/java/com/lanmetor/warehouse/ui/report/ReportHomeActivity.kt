package com.lanmetor.warehouse.ui.report

import androidx.fragment.app.commit
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import app.binding.RootLayoutBinding

/**
 * Hosts ReportFragment in the R.id.content container of the fragment-host layout.
 */
class ReportHomeActivity : BaseActivity<RootLayoutBinding>() {
    override fun createBinding(): RootLayoutBinding {
        return RootLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {
        supportFragmentManager.commit {
            add(R.id.content, ReportFragment())
        }
    }

    override fun initView() {}
}
