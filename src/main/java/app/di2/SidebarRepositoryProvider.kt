package app.di2

import app.warehouse.repository.SidebarRepository
import org.koin.core.scope.Scope

internal object SidebarRepositoryProvider :
    Function2<Scope, s7.a_2, SidebarRepository> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): SidebarRepository {
        // The constructor argument's type is inferred and resolved from this Koin scope.
        return SidebarRepository(parameters.get())
    }

}
