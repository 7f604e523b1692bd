/*
 * Login entry screen, opened by the settings page after sign-out or account removal. It inflates
 * user_boarding_activity by hand, wraps its root and the user_boarding view in
 * SwitchableViewBinding, and subscribes the base class to LoginViewModel in initData.
 */
package com.lanmetor.warehouse.ui.mine

import androidx.viewbinding.ViewBinding
import app.binding.SwitchableViewBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.LoginViewModel

class UserBoardingActivity : BaseActivity<ViewBinding>() {
    private val viewModel by viewModel<LoginViewModel>()

    override fun initView() {
    }

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.user_boarding_activity, null)
        return SwitchableViewBinding(root, root.findViewById(R.id.user_boarding), 0)
    }

    override fun initData() {
        observeViewModel(viewModel)
    }
}
