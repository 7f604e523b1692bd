/*
 * Koin definition returning a new SessionStore on every call, ignoring its parameters.
 */
package app.di2

import app.state.SessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CoreCacheProvider: Scope.(ParametersHolder) -> SessionStore = {
     SessionStore()
}
