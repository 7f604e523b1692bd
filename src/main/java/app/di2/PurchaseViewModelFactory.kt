/*
 * Koin definition building a SalesViewModel, aliased SalesListViewModel, with its repository
 * resolved by type.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.viewmodel.SalesViewModel as SalesListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PurchaseViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    SalesListViewModel(repository = get())
}
