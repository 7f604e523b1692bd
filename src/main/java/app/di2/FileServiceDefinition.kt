package app.di2

import app.config.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.FileService
import org.koin.core.scope.Scope

/**
 * Koin factory for FileService; MainViewModel's definition resolves this service from the scope.
 */
object FileServiceDefinition : Function2<Scope, s7.a_2, FileService> {
    override fun invoke(scope: Scope, parameters: s7.a_2): FileService {
        val config = ServiceConfig()
        // The locator is created at most once here; an existing instance is kept along with its
        // config.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(config)
        }
        return ServiceLocator.instance!!.resolve(FileService::class.java)
    }
}
