package app.di2

import app.viewmodel.SalesViewModel2
import app.warehouse.repository.StoreRepository
import org.koin.core.scope.Scope

internal object StoreDetailViewModelProvider :
    Function2<Scope, s7.a_2, SalesViewModel2> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): SalesViewModel2 {
        // Builds a SalesViewModel2 over StoreRepository, so it shares that repository's scope
        // definition.
        return SalesViewModel2(parameters.get<StoreRepository>())
    }

}
