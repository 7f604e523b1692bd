package app.di2

import app.viewmodel.SidebarViewModel
import app.warehouse.repository.SidebarRepository
import org.koin.core.scope.Scope

internal object SidebarViewModelProvider :
    Function2<Scope, s7.a_2, SidebarViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): SidebarViewModel {
        // Builds a SidebarViewModel over the SidebarRepository that this Koin scope resolves.
        return SidebarViewModel(parameters.get<SidebarRepository>())
    }

}
