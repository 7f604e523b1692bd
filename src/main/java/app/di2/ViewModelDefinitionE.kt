/*
 * Builds an EmployeeViewModel for Koin, resolving its EmployeeRepository from the given scope with
 * no qualifier and no parameters.
 */
package app.di2

import app.viewmodel.EmployeeViewModel
import app.warehouse.repository.EmployeeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionE : Function2<Scope, ParametersHolder, EmployeeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmployeeViewModel {
        return EmployeeViewModel(scope.get(EmployeeRepository::class, null, null))
    }
}
