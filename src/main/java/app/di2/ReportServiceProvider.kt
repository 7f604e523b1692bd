/*
 * Constructs a ReportRepository for Koin, filling its single constructor argument from the given
 * Scope by that argument's declared type.
 */
package app.di2

import app.warehouse.repository.ReportRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportServiceProvider :
    Function2<Scope, ParametersHolder, ReportRepository> {
    override fun invoke(
        parameters: Scope,
        definition: ParametersHolder,
    ): ReportRepository {
        return ReportRepository(parameters.get())
    }

}
