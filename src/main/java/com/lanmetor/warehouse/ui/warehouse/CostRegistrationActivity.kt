/*
 * Screen for entering a unit cost against a CostSkip that arrives in the launching intent.
 * initData asks the view model for the skip's cost info and fills the header from the result. Each
 * change to the cost field recomputes the displayed total. Confirming the number dialog sends the
 * cost and that total to updateCost, and a value on finishedLiveData closes the screen.
 */
package com.lanmetor.warehouse.ui.warehouse

import android.content.Intent
import android.view.View
import com.lanmetor.warehouse.ui.operation.CostSettingActivity
import com.lanmetor.warehouse.apis.CostSkip
import com.lanmetor.warehouse.base.BaseActivity
import app.binding.ActivityCostRegistrationBinding
import app.keyboard.DialogBuilder
import app.keyboard.OnConfirmListener
import app.keyboard.ValueChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.widget.CommonUtils.formatTwoDecimals as formatPrice
import app.viewmodel.costInfoCoroutine
import app.viewmodel.updateCost
import app.viewmodel.CostViewModel
import app.adapter.ClickActionListener
import observer.ObserverDispatcher
import observer.ObserverRouter

/**
 * 成本录入
 */
class CostRegistrationActivity : BaseActivity<ActivityCostRegistrationBinding>(), ValueChangeListener {

    companion object

    val viewModel by viewModel<CostViewModel>()
    var skip : CostSkip? = null

    /**
     * 数值变化
     */
    override fun onValueChanged(value: Number?) {
        binding?.let {
            // A missing quantity or price counts as zero; for example, quantity 3 and price 2.5
            // give a total of 7.5 before formatting.
            val quantity = it.quantityGroup.getNumber()?.toInt() ?: 0
            val price = it.costInput.getNumber()?.toDouble() ?: 0.0
            val total = quantity * price
            it.totalPrice.text = formatPrice(total)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not only on creation, so the cost field
        // regains focus each time.
        binding?.costInput?.requestFocusDeferred()
    }

    override fun createBinding(): ActivityCostRegistrationBinding = ActivityCostRegistrationBinding.inflate(layoutInflater)

    override fun initView() {
        observeViewModel(viewModel)
        // The extra must be a CostSkip, because any other Serializable under this key makes the
        // cast throw.
        intent.extras?.getSerializable("SKIP_DATA")?.let {
            skip = it as CostSkip
        }
        if (skip == null) finish()

        // 输入法
        val numberInputBuilder = DialogBuilder(this, 2132017160)
        numberInputBuilder.confirmListener = object : OnConfirmListener {
            override fun onConfirm() {
                // An empty cost field stops here with a toast, and no request is sent.
                val cost = binding?.costInput?.getNumber() ?: let {
                    showToast("请输入成本")
                    return@onConfirm
                }
                viewModel.showLoading()
                // The total is parsed from the text in totalPrice, so it is the value
                // onValueChanged last wrote.
                viewModel.request {
                    viewModel.updateCost(
                        skip?.id,
                        cost.toDouble(),
                        binding?.totalPrice?.text.toString().toDouble()
                    )
                }
            }
        }
        binding?.let {
            // This routes each cost change to onValueChanged and gives the field the dialog whose
            // confirm handler is above.
            it.costInput.valueChangeListener = this
            it.costInput.setFocusListener(numberInputBuilder)
            it.skipView.setOnClickListener(ClickActionListener(this, 25))
            // 录入记录
            it.titleBar.setRightTextClickListener(View.OnClickListener {
                startActivity(Intent(this, CostSettingActivity::class.java))
            })
        }
    }

    override fun initData() {
        viewModel.costResultLiveData.observe(this) {
            binding?.run {
                title.text = it.goodsName
                time.text = it.createTime
            }
        }
        // The rest of the form (quantity, spec, cost, total) and the skip's id (kind 27).
        viewModel.costResultLiveData.observe(this, ObserverDispatcher(this, 27))
        // finishedLiveData has two observers: this one closes the screen, and the router below
        // gets the same value.
        viewModel.finishedLiveData.observe(this) {
            finish()
        }
        viewModel.finishedLiveData.observe(this, ObserverRouter(this, 26))
        viewModel.showLoading()
        // skip?.id is null when no skip was passed.
        viewModel.request { costInfoCoroutine(viewModel, skip?.id) }
    }

    /**
     * Selection events are ignored on this screen.
     */
    override fun onSelected() {}
}
