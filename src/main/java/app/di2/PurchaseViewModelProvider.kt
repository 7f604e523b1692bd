package app.di2

import app.warehouse.repository.PurchaseRepository
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import org.koin.core.scope.Scope

internal object PurchaseViewModelProvider :
    Function2<Scope, s7.a_2, PurchaseViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2,
    ): PurchaseViewModel {
        // Each call builds a new PurchaseViewModel over the PurchaseRepository resolved from this
        // Koin scope.
        return PurchaseViewModel(parameters.get<PurchaseRepository>())
    }

}
