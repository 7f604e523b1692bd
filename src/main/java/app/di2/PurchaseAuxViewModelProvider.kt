/*
 * Creates a PurchaseManagerViewModel for Koin, passing it the PurchaseRepository found in the
 * given Scope, the same repository type that PurchaseRepositoryProvider builds.
 */
package app.di2

import app.viewmodel.PurchaseManagerViewModel
import app.warehouse.repository.PurchaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseAuxViewModelProvider :
    Function2<Scope, ParametersHolder, PurchaseManagerViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder,
    ): PurchaseManagerViewModel {
        return PurchaseManagerViewModel(parameters.get<PurchaseRepository>())
    }

}
