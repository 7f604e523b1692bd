package app.di2

import app.viewmodel.PreviewViewModel
import app.warehouse.repository.CostRepository
import org.koin.core.scope.Scope

internal object CostDetailViewModelProvider :
    Function2<Scope, s7.a_2, PreviewViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): PreviewViewModel {
        // Builds a new PreviewViewModel over the CostRepository that this Koin scope resolves.
        return PreviewViewModel(parameters.get<CostRepository>())
    }

}
