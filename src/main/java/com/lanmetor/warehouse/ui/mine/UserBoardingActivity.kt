package com.lanmetor.warehouse.ui.mine

import androidx.viewbinding.ViewBinding
import app.binding.SwitchableViewBinding
import com.lanmetor.warehouse.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.LoginViewModel

class UserBoardingActivity : BaseActivity() {
    private val viewModel by viewModel<LoginViewModel>()

    override fun initView() {
    }

    override fun createBinding(): ViewBinding {
        return SwitchableViewBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Only the shared observers are bound here; this screen has no page-specific ones.
        observeViewModel(viewModel)
    }
}
