/*
 * Hands Koin a SidebarService obtained from the process-wide ServiceLocator, creating that locator
 * first if it does not exist yet.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.SidebarService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SidebarServiceProvider :
    Function2<Scope, ParametersHolder, SidebarService> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder
    ): SidebarService {
        // A fresh ServiceConfig is made on every call but is used only while the locator is still
        // null; an existing locator keeps its own config.
        val serviceConfig = ServiceConfig()
        // The service locator is shared and created on first use
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(serviceConfig)
        }
        val serviceLocator = ServiceLocator.instance
        return serviceLocator!!.getService(SidebarService::class.java)
    }

}
