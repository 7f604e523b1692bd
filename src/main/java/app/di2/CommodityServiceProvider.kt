/*
 * Builds a CommodityRepository as a Koin definition, taking its single constructor argument from
 * the given Scope by the type that parameter expects.
 */
package app.di2

import app.warehouse.repository.CommodityRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommodityServiceProvider :
    Function2<Scope, ParametersHolder, CommodityRepository> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): CommodityRepository {
        return CommodityRepository(parameters.get())
    }

}
