/*
 * Builds a StoreRepository for Koin from two Scope lookups, in constructor order, each resolved by
 * the type of the parameter it fills.
 */
package app.di2

import app.warehouse.repository.StoreRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StoreRepositoryProvider :
    Function2<Scope, ParametersHolder, StoreRepository> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): StoreRepository {
        return StoreRepository(parameters.get(), parameters.get())
    }

}
