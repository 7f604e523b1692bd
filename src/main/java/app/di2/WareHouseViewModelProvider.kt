package app.di2

import app.viewmodel.StoreViewModel2
import app.warehouse.repository.WareHouseRepository
import org.koin.core.scope.Scope

internal object WareHouseViewModelProvider :
    Function2<Scope, s7.a_2, StoreViewModel2> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): StoreViewModel2 {
        // This provider returns a StoreViewModel2 backed by WareHouseRepository, not by
        // StoreRepository.
        return StoreViewModel2(parameters.get<WareHouseRepository>())
    }

}
