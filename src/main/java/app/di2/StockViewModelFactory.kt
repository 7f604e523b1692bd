/*
 * Koin definition building an EnterpriseVersionViewModel with its repository resolved by type from
 * the scope.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.viewmodel.EnterpriseVersionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StockViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    EnterpriseVersionViewModel(repository = get())
}
