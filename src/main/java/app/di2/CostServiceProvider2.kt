/*
 * Koin definition asking ServiceLocator, built with a fresh ServiceConfig, for CostService on each
 * call.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.CostService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CostServiceProvider2: Scope.(ParametersHolder) -> CostService = {
    ServiceLocator.getInstance(ServiceConfig()).getService(CostService::class.java)
}
