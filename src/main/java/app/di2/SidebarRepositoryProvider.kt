/*
 * Builds a SidebarRepository for Koin, resolving its single constructor argument from the given
 * Scope by the type it expects.
 */
package app.di2

import app.warehouse.repository.SidebarRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SidebarRepositoryProvider :
    Function2<Scope, ParametersHolder, SidebarRepository> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): SidebarRepository {
        return SidebarRepository(parameters.get())
    }

}
