/*
 * Returns the view-model store of the activity from the provider, so view models kept there
 * outlive single fragments.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val provider: () -> FragmentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return provider.invoke().viewModelStore
    }

}
