package com.lanmetor.warehouse.ui.warehouse.sidebar

import androidx.viewbinding.ViewBinding
import app.binding.CustomersDetailBinding
import app.ui.listener.ActivityClickListener
import app.ui.listener.PageActionClickListener
import viewmodel.SidebarViewModel
import app.warehouse.filter.ActivityObserver
import app.employee.PageResultObserver
import utils.parseHtml
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomersDetailActivity : BaseActivity() {
    private val viewModel: SidebarViewModel by viewModel()
    private var customerId: Long? = null

    override fun createBinding(): ViewBinding = CustomersDetailBinding.inflate(layoutInflater)

    override fun initView() {
        //接收传过来的参数
        intent?.let {
            // A missing extra yields 0, not null, so customerId is null only when there is no
            // intent.
            customerId = it.getLongExtra("key_extra", 0)
            val title = it.getStringExtra("key_title")
        }
        viewBinding<CustomersDetailBinding> {
            nameText.text= getString(R.string.str_name_user).parseHtml()
            phoneText.text= getString(R.string.str_phone_user_number).parseHtml()

            bottomConfirm.setOnConfirmListener(ActivityClickListener(this@CustomersDetailActivity, 7))
            actionView.setOnClickListener(PageActionClickListener(this@CustomersDetailActivity, 2))

        }
    }

    override fun initData() {
        observeViewModel(viewModel)
        // Both observers are registered in the same lifecycle pass as the detail request below, so
        // its state and results are handled from the first emission.
        viewModel.requestState.observe(this, ActivityObserver(this, 12))
        viewModel.selectedStaff.observe(this, PageResultObserver(this, 15))
        //请求客户详情
        viewModel.requestCustomerDetail(customerId)
    }

    companion object {
    }
}
