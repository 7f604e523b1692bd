package app.di2

import app.warehouse.repository.ReportRepository
import org.koin.core.scope.Scope

internal object ReportServiceProvider :
    Function2<Scope, s7.a_2, ReportRepository> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2,
    ): ReportRepository {
        // The dependency type comes from ReportRepository's constructor and is resolved from this
        // scope.
        return ReportRepository(parameters.get())
    }

}
