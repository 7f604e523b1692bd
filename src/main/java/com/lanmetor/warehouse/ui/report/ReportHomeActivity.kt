package com.lanmetor.warehouse.ui.report

import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import app.binding.SwitchableViewBinding

/**
 * Hosts ReportFragment in the R.id.frame container of the switchable layout.
 */
class ReportHomeActivity : BaseActivity() {
    override fun createBinding(): ViewBinding {
        return SwitchableViewBinding.inflate(layoutInflater)
    }

    override fun initData() {
        supportFragmentManager.commit {
            add(R.id.frame, ReportFragment())
        }
    }

    override fun initView() {}
}
