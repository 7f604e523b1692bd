/*
 * Supplies a CommodityService to Koin by fetching it from the shared ServiceLocator, which is
 * created from a new ServiceConfig if none exists yet.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.CommodityService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommodityServiceDefinition : Function2<Scope, ParametersHolder, CommodityService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommodityService {
        val config = ServiceConfig()
        // Only a call that finds no stored locator creates one. Later calls reuse the stored
        // instance, and their new config goes unused.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(config)
        }
        return ServiceLocator.instance!!.getService(CommodityService::class.java)
    }
}
