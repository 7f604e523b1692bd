/*
 * Supplies a WareHouseViewModel to Koin, resolving its repository from the given Scope with an
 * explicit type argument; the same repository type also feeds OnlyWareHouseViewModel and
 * OrderListViewModel.
 */
package app.di2

import app.viewmodel.WareHouseViewModel
import app.warehouse.repository.WareHouseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WareHouseViewModelProvider :
    Function2<Scope, ParametersHolder, WareHouseViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): WareHouseViewModel {
        // This provider returns a WareHouseViewModel backed by WareHouseRepository, not by
        // StoreRepository.
        return WareHouseViewModel(parameters.get<WareHouseRepository>())
    }

}
