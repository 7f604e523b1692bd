/*
 * Holds an optional Koin scope, with an accessor that throws IllegalStateException when none is
 * set.
 */
package app.scope

import org.koin.core.scope.Scope

interface ScopeHolder {
    var androidScope: Scope?

    fun requireAndroidScope(): Scope {
        return androidScope ?: error("Trying to access Android Scope on '$this' but scope is not created")
    }
}
