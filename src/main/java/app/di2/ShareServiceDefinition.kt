package app.di2

import app.config.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.ShareService
import org.koin.core.scope.Scope

/**
 * Koin factory for ShareService; the service comes from the shared ServiceLocator, not from the
 * scope.
 */
object ShareServiceDefinition : Function2<Scope, s7.a_2, ShareService> {
    override fun invoke(scope: Scope, parameters: s7.a_2): ShareService {
        val config = ServiceConfig()
        // The first definition to run creates the shared locator; later calls reuse it and its
        // config.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(config)
        }
        return ServiceLocator.instance!!.resolve(ShareService::class.java)
    }
}
