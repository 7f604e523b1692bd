package app.di2

import app.config.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.SidebarService
import org.koin.core.scope.Scope

internal object SidebarServiceProvider :
    Function2<Scope, s7.a_2, SidebarService> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): SidebarService {
        // After the locator exists, this ServiceConfig is discarded, and every service comes from
        // the first locator.
        val serviceConfig = ServiceConfig()
        // The service locator is shared and created on first use
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(serviceConfig)
        }
        val serviceLocator = ServiceLocator.instance
        return serviceLocator!!.createService(SidebarService::class.java)
    }

}
