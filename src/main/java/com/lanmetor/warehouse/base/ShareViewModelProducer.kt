package com.lanmetor.warehouse.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.widget.e_2
import n6.a0_2
import app.viewmodel.ShareViewModel

class ShareViewModelProducer(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * This runs only when the lazy view model is first read. The factory is built from this
     * activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val scope = a0_2.y(activity)
        return e_2.B(owner, ShareViewModel::class, null, null, scope)
    }
}
