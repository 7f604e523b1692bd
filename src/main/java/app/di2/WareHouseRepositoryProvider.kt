package app.di2

import app.warehouse.repository.WareHouseRepository
import org.koin.core.scope.Scope

internal object WareHouseRepositoryProvider :
    Function2<Scope, s7.a_2, WareHouseRepository> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): WareHouseRepository {
        // Both arguments are resolved from this scope by the types in the constructor.
        return WareHouseRepository(parameters.get(), parameters.get())
    }

}
