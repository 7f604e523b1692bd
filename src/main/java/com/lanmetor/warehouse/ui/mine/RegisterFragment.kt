/*
 * Company registration screen that adds no logic beyond inflating its switch layout into the
 * fragment.
 */
package com.lanmetor.warehouse.ui.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ConstraintLayoutSwitchBinding
import com.lanmetor.warehouse.base.BaseFragment

/**
 * 企业 注册
 */
class RegisterFragment: BaseFragment<ConstraintLayoutSwitchBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConstraintLayoutSwitchBinding {
        // False leaves attaching the view to the fragment's container to the framework.
        return ConstraintLayoutSwitchBinding.inflate(inflater, container, false)
    }
}
