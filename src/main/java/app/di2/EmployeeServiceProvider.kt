package app.di2

import app.warehouse.repository.EmployeeRepository
import org.koin.core.scope.Scope

internal object EmployeeServiceProvider :
    Function2<Scope, s7.a_2, EmployeeRepository> {
    override fun invoke(parameters: Scope, definition: s7.a_2): EmployeeRepository {
        // Each argument is resolved by its inferred type from this scope, left to right.
        return EmployeeRepository(parameters.get(),parameters.get())
    }

}
