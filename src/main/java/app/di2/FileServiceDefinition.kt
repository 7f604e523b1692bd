/*
 * Supplies a FileService to Koin from the shared ServiceLocator, creating that locator from a
 * fresh ServiceConfig on first use.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.FileService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FileServiceDefinition : Function2<Scope, ParametersHolder, FileService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileService {
        val config = ServiceConfig()
        // The first call to find the field null stores a locator, and all six service definitions
        // then share it.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(config)
        }
        return ServiceLocator.instance!!.getService(FileService::class.java)
    }
}
