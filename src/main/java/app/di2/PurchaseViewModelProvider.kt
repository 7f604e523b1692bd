/*
 * Koin definition yielding the imported PurchaseViewModel, built on a PurchaseRepository looked up
 * in the passed Scope and handed to its constructor.
 */
package app.di2

import app.warehouse.repository.PurchaseRepository
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseViewModelProvider :
    Function2<Scope, ParametersHolder, PurchaseViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder,
    ): PurchaseViewModel {
        return PurchaseViewModel(parameters.get<PurchaseRepository>())
    }

}
