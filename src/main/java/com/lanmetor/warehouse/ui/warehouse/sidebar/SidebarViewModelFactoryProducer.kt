/*
 * Builds the factory for SidebarViewModel when first asked, using the activity from the supplied
 * provider as owner and this fragment's Koin scope; the two null arguments go to CommonUtils
 * unchanged.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.SidebarViewModel
import app.widget.CommonUtils
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class SidebarViewModelFactoryProducer(
    private val provider: () -> FragmentActivity,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = provider.invoke()
        val scope = fragment.getKoinScope()
        return CommonUtils.createViewModelFactory(
            owner,
            SidebarViewModel::class,
            null,
            null,
            scope
        )
    }
}
