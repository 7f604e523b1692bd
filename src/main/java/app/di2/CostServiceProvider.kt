/*
 * Koin definition that constructs a CostRepository, filling its one constructor argument from the
 * passed Scope according to that argument's declared type.
 */
package app.di2

import app.warehouse.repository.CostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CostServiceProvider :
    Function2<Scope, ParametersHolder, CostRepository> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): CostRepository {
        return CostRepository(parameters.get())
    }

}
