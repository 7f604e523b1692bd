/*
 * Koin definition building an OrderSplitViewModel whose repository is resolved by type from the
 * scope.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.viewmodel.OrderSplitViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WareHouseViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    OrderSplitViewModel(repository = get())
}
