/*
 * Builds an EnterpriseViewModel for Koin, resolving its EnterpriseRepository from the given scope
 * with no qualifier and no parameters.
 */
package app.di2

import app.viewmodel.EnterpriseViewModel
import app.warehouse.repository.EnterpriseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionC : Function2<Scope, ParametersHolder, EnterpriseViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnterpriseViewModel {
        return EnterpriseViewModel(scope.get(EnterpriseRepository::class, null, null))
    }
}
