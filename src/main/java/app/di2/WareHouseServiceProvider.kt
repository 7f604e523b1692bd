package app.di2

import app.config.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.WareHouseService
import org.koin.core.scope.Scope

internal object WareHouseServiceProvider :
    Function2<Scope, s7.a_2, WareHouseService> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): WareHouseService {
        // The config is created on every call but applies only if this call is the one that
        // creates the locator.
        val serviceConfig = ServiceConfig()
        // The service locator is shared and created on first use
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(serviceConfig)
        }
        val serviceLocator = ServiceLocator.instance
        return serviceLocator!!.createService(WareHouseService::class.java)
    }

}
