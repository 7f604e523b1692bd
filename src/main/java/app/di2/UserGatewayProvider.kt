package app.di2

import app.warehouse.repository.UserServiceHolder
import org.koin.core.scope.Scope

internal object UserGatewayProvider :
    Function2<Scope, s7.a_2, UserServiceHolder> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): UserServiceHolder {
        // UserServiceHolder's one dependency is resolved by its inferred type from this scope.
        return UserServiceHolder(parameters.get())
    }
}
