/*
 * Koin definition asking ServiceLocator, built with a fresh ServiceConfig, for the ReportService
 * implementation on each call.
 */
package app.di2

import app.http.ServiceConfig
import app.http.ServiceLocator
import com.lanmetor.warehouse.apis.ReportService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ReportServiceProvider2: Scope.(ParametersHolder) -> ReportService = {
    ServiceLocator.getInstance(ServiceConfig()).getService(ReportService::class.java)
}
