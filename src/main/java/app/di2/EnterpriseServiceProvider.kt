package app.di2

import app.warehouse.repository.EnterpriseRepository
import org.koin.core.scope.Scope

internal object EnterpriseServiceProvider :
    Function2<Scope, s7.a_2, EnterpriseRepository> {
    override fun invoke(parameters: Scope, definition: s7.a_2):EnterpriseRepository {
        // Both arguments are resolved by inferred type, left to right, from the same scope.
        val enterpriseRepository =EnterpriseRepository(parameters.get(),parameters.get())
        return enterpriseRepository
    }

}
