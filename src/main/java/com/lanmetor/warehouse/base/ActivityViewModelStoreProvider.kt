/*
 * Function object that hands ViewModelLazy the given activity's ViewModelStore each time it is
 * invoked.
 */
package com.lanmetor.warehouse.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
