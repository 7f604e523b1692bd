/*
 * Koin definition building a StatisticsViewModel whose repository is resolved by type from the
 * scope.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.viewmodel.StatisticsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ServiceViewModelFactory: Scope.(ParametersHolder) -> ViewModel = {
    StatisticsViewModel(repository = get())
}
