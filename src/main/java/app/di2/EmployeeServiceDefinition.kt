/*
 * Supplies an EmployeeService to Koin from the shared ServiceLocator, creating that locator from a
 * fresh ServiceConfig on first use.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.EmployeeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmployeeServiceDefinition : Function2<Scope, ParametersHolder, EmployeeService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmployeeService {
        val config = ServiceConfig()
        // A locator is stored only when the field is still null. Every later call reuses it and
        // leaves its own config unused.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(config)
        }
        return ServiceLocator.instance!!.getService(EmployeeService::class.java)
    }
}
