/*
 * Koin definition producing an EnterpriseRepository; both constructor arguments come from the
 * passed Scope, each looked up by the type its parameter position requires.
 */
package app.di2

import app.warehouse.repository.EnterpriseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnterpriseServiceProvider :
    Function2<Scope, ParametersHolder, EnterpriseRepository> {
    override fun invoke(parameters: Scope, definition: ParametersHolder):EnterpriseRepository {
        val enterpriseRepository =EnterpriseRepository(parameters.get(),parameters.get())
        return enterpriseRepository
    }

}
