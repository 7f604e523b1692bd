/*
 * Koin definition building a PurchaseViewModelHolder whose authRepository is resolved by type from
 * the scope.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.ui.home.PurchaseViewModelHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val UserViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    PurchaseViewModelHolder(authRepository = get())
}
