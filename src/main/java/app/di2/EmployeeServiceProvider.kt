/*
 * Builds an EmployeeRepository from two Scope lookups, each get resolved by the type of the
 * constructor parameter it fills.
 */
package app.di2

import app.warehouse.repository.EmployeeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmployeeServiceProvider :
    Function2<Scope, ParametersHolder, EmployeeRepository> {
    override fun invoke(parameters: Scope, definition: ParametersHolder): EmployeeRepository {
        return EmployeeRepository(parameters.get(),parameters.get())
    }

}
