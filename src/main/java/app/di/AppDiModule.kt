/*
 * Registers the given context in a Koin module as one shared instance, typed as Application and
 * also bound to Context.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

class AppDiModule constructor(
    private val context: Context
) : (Module) -> Unit
{
    override fun invoke(module: Module)
    {
        // ApplicationProvider casts the context, so it must be an Application.
        module.single<Application>(definition = ApplicationProvider(context)) binds arrayOf(Context::class, Application::class)
    }
}
