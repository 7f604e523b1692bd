/*
 * Wires the clicks on the enterprise information screen. The next button opens
 * EnterpriseEditActivity through action. The belong container and the bank name both go through
 * code 16, one via ClickDispatcher and one via ClickRouter, and initData does nothing.
 */
package com.lanmetor.warehouse.ui.company

import androidx.viewbinding.ViewBinding
import app.adapter.ClickDispatcher
import app.callback.ClickRouter
import com.lanmetor.warehouse.base.BaseActivity
import app.binding.ActivityEnterpriseInformationBinding
import com.lanmetor.warehouse.ui.mine.EnterpriseEditActivity

class CompanyInformationActivity : BaseActivity<ViewBinding>() {

    override fun createBinding(): ViewBinding {
        return ActivityEnterpriseInformationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        (binding as ActivityEnterpriseInformationBinding?)?.let {
            it.nextTextView.setOnClickListener {
                action()
            }
            it.belongContainer.setOnClickListener {
                // Inside this listener, it is the clicked view, which shadows the binding, while
                // this is still the activity.
                ClickDispatcher(this, 16).onClick(it)
            }
            it.bankName.setOnClickListener(ClickRouter(this, 16))
        }
    }

    override fun initData() {

    }

    /**
     * Only the target class is passed, so EnterpriseEditActivity gets no data from here.
     */
    private fun action() {
        navigateTo(EnterpriseEditActivity::class.java)
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
