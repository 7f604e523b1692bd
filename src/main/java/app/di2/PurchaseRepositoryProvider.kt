/*
 * Builds a PurchaseRepository for Koin from two Scope lookups, in constructor order, each typed by
 * the constructor parameter it fills.
 */
package app.di2

import app.warehouse.repository.PurchaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseRepositoryProvider :
    Function2<Scope, ParametersHolder, PurchaseRepository> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): PurchaseRepository {
        return PurchaseRepository(parameters.get(), parameters.get())
    }

}
