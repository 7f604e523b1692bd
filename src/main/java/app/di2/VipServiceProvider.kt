/*
 * Builds a VipRepository for Koin, filling its single constructor argument from the given Scope by
 * its declared type.
 */
package app.di2

import app.warehouse.repository.VipRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VipServiceProvider :
    Function2<Scope, ParametersHolder, VipRepository> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder,
    ): VipRepository {
        return VipRepository(parameters.get())
    }

}
