/*
 * Creates a PurchaseReportViewModel for Koin, resolving its PurchaseRepository from the given
 * Scope through the explicit type argument on get.
 */
package app.di2

import app.viewmodel.PurchaseReportViewModel
import app.warehouse.repository.PurchaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseSummaryViewModelProvider :
    Function2<Scope, ParametersHolder, PurchaseReportViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder,
    ): PurchaseReportViewModel {
        return PurchaseReportViewModel(parameters.get<PurchaseRepository>())
    }

}
