/*
 * Koin definition producing an OrderListViewModel, built on the WareHouseRepository that the
 * passed Scope resolves for the explicit type argument.
 */
package app.di2

import app.viewmodel.OrderListViewModel
import app.warehouse.repository.WareHouseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WareHouseStockViewModelProvider :
    Function2<Scope, ParametersHolder, OrderListViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): OrderListViewModel {
        return OrderListViewModel(parameters.get<WareHouseRepository>())
    }

}
