/*
 * Shows the detail of one customer. actionStart puts the title and an optional id into the intent,
 * and initView reads the id back into customerId. initView also fills the two label texts and
 * attaches click listeners. initData registers observers on the injected SidebarViewModel and then
 * asks it to run customerDetailCoroutine with customerId, so the id must already be read when that
 * request is built.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import android.content.Context
import android.content.Intent
import app.binding.CustomersDetailBinding
import app.ui.listener.ActivityClickListener
import app.ui.listener.PageActionClickListener
import app.viewmodel.SidebarViewModel
import app.viewmodel.customerDetailCoroutine
import app.warehouse.filter.ActivityObserver
import app.employee.PageResultObserver
import app.widget.CommonUtils
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomersDetailActivity : BaseActivity<CustomersDetailBinding>() {
    /**
     * Injected lazily through Koin on first access; the observers and the detail request all use
     * this one instance.
     */
    val viewModel: SidebarViewModel by viewModel()
    /**
     * Stays null when the launching intent carried no id, and is passed unchanged into the detail
     * request.
     */
    private var customerId: Long? = null

    override fun createBinding(): CustomersDetailBinding = CustomersDetailBinding.inflate(layoutInflater)

    override fun initView() {
        //接收传过来的参数
        intent?.let {
            // A missing extra leaves customerId null, as does a missing
            // intent.
            customerId = if (it.hasExtra("key_extra")) it.getLongExtra("key_extra", 0) else null
            val title = it.getStringExtra("key_title")
        }
        binding?.run {
            // Both label strings come from resources and go through CommonUtils.parseHtml before
            // display, so any markup in them is handled there.
            nameText.text= CommonUtils.parseHtml(getString(R.string.str_name_user))
            phoneText.text= CommonUtils.parseHtml(getString(R.string.str_phone_user_number))

            // The listeners receive this activity plus a fixed integer, which they use to tell
            // their actions apart.
            bottomConfirm.setOnConfirmListener(ActivityClickListener(this@CustomersDetailActivity, 7))
            actionView.setOnClickListener(PageActionClickListener(this@CustomersDetailActivity, 2))

        }
    }

    /**
     * Observers are attached before the request is issued, so state changes and results from that
     * request reach them.
     */
    override fun initData() {
        observeViewModel(viewModel)
        viewModel.requestState.observe(this, ActivityObserver(this, 12))
        viewModel.selectedStaff.observe(this, PageResultObserver(this, 15))
        //请求客户详情
        viewModel.request { customerDetailCoroutine(viewModel, customerId) }
    }

    companion object {
        /**
         * Opens the detail of one customer; the screen reads the id from "key_extra" and the title
         * from "key_title".
         */
        fun actionStart(context: Context, title: String?, id: Long?) {
            val intent = Intent(context, CustomersDetailActivity::class.java)
            intent.putExtra("key_title", title)
            // A null id adds no extra at all, so the detail screen finds no key_extra and keeps
            // customerId null rather than reading 0.
            id?.let { intent.putExtra("key_extra", it) }
            context.startActivity(intent)
        }
    }
}
