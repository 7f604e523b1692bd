/*
 * Constructs a ShareRepository for Koin, taking its one constructor argument from the passed Scope
 * by the parameter's declared type.
 */
package app.di2

import app.warehouse.repository.ShareRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShareServiceProvider :
    Function2<Scope, ParametersHolder, ShareRepository> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder,
    ): ShareRepository {
        return ShareRepository(parameters.get())
    }

}
