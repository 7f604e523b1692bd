/*
 * Supplies a SidebarViewModel to Koin, wrapping the SidebarRepository resolved from the given
 * Scope, the type SidebarRepositoryProvider builds.
 */
package app.di2

import app.viewmodel.SidebarViewModel
import app.warehouse.repository.SidebarRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SidebarViewModelProvider :
    Function2<Scope, ParametersHolder, SidebarViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): SidebarViewModel {
        return SidebarViewModel(parameters.get<SidebarRepository>())
    }

}
