package app.di2

import app.warehouse.repository.UserRepository
import org.koin.core.scope.Scope

internal object UserServiceProvider :
    Function2<Scope, s7.a_2, UserRepository> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): UserRepository {
        // The single constructor dependency is resolved by its inferred type from this scope.
        return UserRepository(parameters.get())
    }

}
