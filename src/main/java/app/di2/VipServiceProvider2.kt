/*
 * Koin definition asking ServiceLocator, built with a fresh ServiceConfig, for VipService on each
 * call.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.VipService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val VipServiceProvider2: Scope.(ParametersHolder) -> VipService = {
    ServiceLocator.getInstance(ServiceConfig()).getService(VipService::class.java)
}
