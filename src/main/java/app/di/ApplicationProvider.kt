/*
 * Koin definition that ignores its scope and parameters and always returns the held context as the
 * Application.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationProvider constructor(
    private val context: Context
) : (Scope, ParametersHolder) -> Application
{
    // Throws ClassCastException if the context is not an Application.
    override fun invoke(scope: Scope, it: ParametersHolder): Application = context as Application
}
