package app.di2

import app.config.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.EnterpriseService
import org.koin.core.scope.Scope

/**
 * Koin factory for EnterpriseService, resolved through the locator every other service definition
 * shares.
 */
object EnterpriseServiceDefinition : Function2<Scope, s7.a_2, EnterpriseService> {
    override fun invoke(scope: Scope, parameters: s7.a_2): EnterpriseService {
        val config = ServiceConfig()
        // Whichever definition runs first creates the locator; this config only matters in that
        // case.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(config)
        }
        return ServiceLocator.instance!!.resolve(EnterpriseService::class.java)
    }
}
