package app.di2

import app.viewmodel.WareHouseViewModel as StoreViewModel2
import app.warehouse.repository.WareHouseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WareHouseViewModelProvider :
    Function2<Scope, ParametersHolder, StoreViewModel2> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): StoreViewModel2 {
        // This provider returns a StoreViewModel2 backed by WareHouseRepository, not by
        // StoreRepository.
        return StoreViewModel2(parameters.get<WareHouseRepository>())
    }

}
