/*
 * Supplies a CostViewModel to Koin, resolving the CostRepository it wraps from the given Scope;
 * Koin throws if no CostRepository can be resolved.
 */
package app.di2

import app.viewmodel.CostViewModel
import app.warehouse.repository.CostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CostViewModelProvider :
    Function2<Scope, ParametersHolder, CostViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): CostViewModel {
        return CostViewModel(parameters.get<CostRepository>())
    }

}
