/*
 * Supplies a PaymentViewModel to Koin, built on the PurchaseRepository resolved from the given
 * Scope, the type that PurchaseRepositoryProvider constructs.
 */
package app.di2

import app.viewmodel.PaymentViewModel
import app.warehouse.repository.PurchaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseListViewModelProvider :
    Function2<Scope, ParametersHolder, PaymentViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder,
    ): PaymentViewModel {
        return PaymentViewModel(parameters.get<PurchaseRepository>())
    }

}
