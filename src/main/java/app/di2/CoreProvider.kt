/*
 * Koin definition returning a new CacheStore on every call, ignoring its parameters.
 */
package app.di2

import app.state.CacheStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CoreProvider: Scope.(ParametersHolder) -> CacheStore = {
     CacheStore()
}
