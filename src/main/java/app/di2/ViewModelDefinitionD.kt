/*
 * Builds a GoodsViewModel for Koin, resolving its CommodityRepository from the given scope with no
 * qualifier and no parameters.
 */
package app.di2

import app.viewmodel.GoodsViewModel
import app.warehouse.repository.CommodityRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionD : Function2<Scope, ParametersHolder, GoodsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GoodsViewModel {
        return GoodsViewModel(scope.get(CommodityRepository::class, null, null))
    }
}
