/*
 * Supplies ViewModelLazy with a Koin factory that creates ShareViewModel from the activity's Koin
 * scope, so its dependencies come from the app's modules.
 */
package com.lanmetor.warehouse.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import app.viewmodel.ShareViewModel

class ShareViewModelProducer(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * The opt-in is required because this path uses Koin API marked KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory {
        val scope = activity.getKoinScope()
        return KoinViewModelFactory(ShareViewModel::class, scope, null, null)
    }
}
