/*
 * Creates a SalesViewModel2 for Koin on top of the StoreRepository looked up in the passed Scope,
 * the type StoreRepositoryProvider builds.
 */
package app.di2

import app.viewmodel.SalesViewModel2
import app.warehouse.repository.StoreRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StoreDetailViewModelProvider :
    Function2<Scope, ParametersHolder, SalesViewModel2> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): SalesViewModel2 {
        return SalesViewModel2(parameters.get<StoreRepository>())
    }

}
