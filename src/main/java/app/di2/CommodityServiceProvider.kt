package app.di2

import app.warehouse.repository.CommodityRepository
import org.koin.core.scope.Scope

internal object CommodityServiceProvider :
    Function2<Scope, s7.a_2, CommodityRepository> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): CommodityRepository {
        // The constructor argument's type is inferred and then resolved from this scope.
        return CommodityRepository(parameters.get())
    }

}
