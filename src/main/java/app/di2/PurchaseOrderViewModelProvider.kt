/*
 * Koin definition for PurchaseCreditViewModel: it asks the passed Scope for a PurchaseRepository
 * and hands that instance straight to the view model's constructor.
 */
package app.di2

import app.viewmodel.PurchaseCreditViewModel
import app.warehouse.repository.PurchaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseOrderViewModelProvider :
    Function2<Scope, ParametersHolder, PurchaseCreditViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder,
    ): PurchaseCreditViewModel {
        return PurchaseCreditViewModel(parameters.get<PurchaseRepository>())
    }

}
