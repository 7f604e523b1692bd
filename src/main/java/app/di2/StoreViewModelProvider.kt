/*
 * Supplies a StoreViewModel to Koin, passing it the StoreRepository resolved from the given Scope
 * with an explicit type argument.
 */
package app.di2

import app.viewmodel.StoreViewModel
import app.warehouse.repository.StoreRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StoreViewModelProvider :
    Function2<Scope, ParametersHolder, StoreViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): StoreViewModel {
        return StoreViewModel(parameters.get<StoreRepository>())
    }

}
