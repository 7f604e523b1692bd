/*
 * Builds a WareHouseRepository for Koin from two Scope lookups, in constructor order, each
 * resolved by the type of the parameter it fills.
 */
package app.di2

import app.warehouse.repository.WareHouseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WareHouseRepositoryProvider :
    Function2<Scope, ParametersHolder, WareHouseRepository> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): WareHouseRepository {
        return WareHouseRepository(parameters.get(), parameters.get())
    }

}
