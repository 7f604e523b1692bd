/*
 * Koin definition building an AppStateHolder from the CacheStore and SessionStore resolved in the
 * scope.
 */
package app.di2

import app.state.AppStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DomainFactory: Scope.(ParametersHolder) -> AppStateHolder = {
    AppStateHolder(cache = get(), appSession = get())
}
