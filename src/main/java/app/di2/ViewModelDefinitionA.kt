/*
 * Builds a LoginViewModel for Koin, resolving its UserRepository from the given scope with no
 * qualifier and no parameters.
 */
package app.di2

import app.viewmodel.LoginViewModel
import app.warehouse.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionA : Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
        return LoginViewModel(scope.get(UserRepository::class, null, null))
    }
}
