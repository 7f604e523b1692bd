package app.di2

import app.warehouse.repository.UserRepository as UserServiceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserGatewayProvider :
    Function2<Scope, ParametersHolder, UserServiceHolder> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): UserServiceHolder {
        // UserServiceHolder's one dependency is resolved by its inferred type from this scope.
        return UserServiceHolder(parameters.get())
    }
}
