/*
 * Supplies a UserService to Koin from the shared ServiceLocator, creating that locator from a
 * fresh ServiceConfig on first use.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserServiceDefinition : Function2<Scope, ParametersHolder, UserService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserService {
        val config = ServiceConfig()
        // The locator is stored once and reused. A config built on a later call is left unused.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(config)
        }
        return ServiceLocator.instance!!.getService(UserService::class.java)
    }
}
