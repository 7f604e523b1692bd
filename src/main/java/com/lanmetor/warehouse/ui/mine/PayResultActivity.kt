/*
 * Shows the outcome of a payment from two intent extras. RESULT chooses the success or failure
 * image, text and button label, and PRICE is shown after a ￥ sign. The group view is visible only
 * on failure, the button closes the page, and initData loads nothing.
 */
package com.lanmetor.warehouse.ui.mine

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.ActivityPayResultBinding
import com.lanmetor.warehouse.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.EnterpriseVersionViewModel

/**
 * 支付 结果 页
 */
class PayResultActivity : BaseActivity<ViewBinding>() {
    var isSuccess = false//判断是否 成功
    private var price = 0.00 //支付金额
    private val viewModel by viewModel<EnterpriseVersionViewModel>()
    override fun initView() {
        // A missing RESULT reads as false and a missing PRICE as 0.0, so the page shows failure; a
        // PRICE of 12.5 prints as ￥12.5.
        intent.extras?.getBoolean("RESULT")?.let { isSuccess = it }
        intent.extras?.getDouble("PRICE")?.let { price = it }

        (binding as ActivityPayResultBinding?)?.run {
            ivImg.setImageResource(if (isSuccess)
                2131558414 else 2131558412)
            tvResult.text = if (isSuccess) "支付成功" else "支付失败"
            tvTotalResult.text = "￥" + price
            group.isVisible = !isSuccess
            tvKnow.text=getString(if (isSuccess) 2131820679 else
                2131820678)

            btnKonw.setOnClickListener {
                finish()
            }
        }
        observeViewModel(viewModel)
    }

    override fun createBinding(): ViewBinding {
        return ActivityPayResultBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }
}
