/*
 * Supplies an EnterpriseService to Koin by looking it up on the shared ServiceLocator, which is
 * built from a new ServiceConfig when absent.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.EnterpriseService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EnterpriseServiceDefinition : Function2<Scope, ParametersHolder, EnterpriseService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnterpriseService {
        val config = ServiceConfig()
        // Creation happens only while the stored instance is null. Afterwards the config built
        // above is not passed anywhere.
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator(config)
        }
        return ServiceLocator.instance!!.getService(EnterpriseService::class.java)
    }
}
