package com.lanmetor.warehouse.ui.warehouse.sidebar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.SidebarViewModel
import app.widget.e_2
import n6.a0_2

class ViewModelProvider2(
    private val provider: () -> FragmentActivity,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * Runs on first view model access, so the activity from provider must be available then; the
     * fragment supplies the scope.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = provider.invoke()
        val scope = a0_2.y(fragment)
        return e_2.B(
            owner,
            SidebarViewModel::class,
            null,
            null,
            scope
        )
    }
}
