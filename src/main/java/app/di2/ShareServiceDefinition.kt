/*
 * Supplies a ShareService to Koin from the shared ServiceLocator, creating that locator from a
 * fresh ServiceConfig on first use.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.ShareService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShareServiceDefinition : Function2<Scope, ParametersHolder, ShareService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShareService {
        val config = ServiceConfig()
        // The locator is created here only if no earlier definition has stored one. Otherwise the
        // existing instance answers the lookup.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(config)
        }
        return ServiceLocator.instance!!.getService(ShareService::class.java)
    }
}
