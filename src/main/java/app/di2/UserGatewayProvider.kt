package app.di2

import app.warehouse.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserGatewayProvider :
    Function2<Scope, ParametersHolder, UserRepository> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): UserRepository {
        // UserRepository's one dependency is resolved by its inferred type from this scope.
        return UserRepository(parameters.get())
    }
}
