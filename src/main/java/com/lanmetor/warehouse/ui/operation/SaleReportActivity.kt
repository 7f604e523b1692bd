/*
 * Hosts a SaleFragment in R.id.content. It passes the intent's type extra on as the key_type
 * argument, which the fragment reads in onAttach.
 */
package com.lanmetor.warehouse.ui.operation

import android.os.Bundle
import app.binding.RootLayoutBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import util.typeExtra

/**
 * 销售报告
 */
class SaleReportActivity : BaseActivity<RootLayoutBinding>(){

    override fun createBinding(): RootLayoutBinding = RootLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        // Null when there is no intent. The fragment then gets an empty Bundle and falls back to
        // its own default.
        val type = intent?.typeExtra(CallType.Report.type)
        val fragment = SaleFragment()
        fragment.arguments = Bundle().apply {
            if (type != null) {
                putInt("key_type", type)
            }
        }
        // A fragment is added only when the container is empty. This stops recreation from
        // stacking a second one, and the fragment built above is then discarded.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            supportFragmentManager.beginTransaction().add(R.id.content, fragment).commit()
        }
    }

    override fun initData() {}

    companion object
}
