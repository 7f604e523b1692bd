/*
 * Creates a PreviewViewModel for Koin by looking up a CostRepository in the given Scope, so that
 * repository must be resolvable there first.
 */
package app.di2

import app.viewmodel.PreviewViewModel
import app.warehouse.repository.CostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CostDetailViewModelProvider :
    Function2<Scope, ParametersHolder, PreviewViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): PreviewViewModel {
        return PreviewViewModel(parameters.get<CostRepository>())
    }

}
