/*
 * Creates an OnlyWareHouseViewModel for Koin on top of the WareHouseRepository looked up in the
 * passed Scope, the type WareHouseRepositoryProvider builds.
 */
package app.di2

import app.viewmodel.OnlyWareHouseViewModel
import app.warehouse.repository.WareHouseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WareHouseDetailViewModelProvider :
    Function2<Scope, ParametersHolder, OnlyWareHouseViewModel> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): OnlyWareHouseViewModel {
        return OnlyWareHouseViewModel(parameters.get<WareHouseRepository>())
    }

}
