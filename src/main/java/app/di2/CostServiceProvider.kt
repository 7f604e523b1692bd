package app.di2

import app.warehouse.repository.CostRepository
import org.koin.core.scope.Scope

internal object CostServiceProvider :
    Function2<Scope, s7.a_2, CostRepository> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2
    ): CostRepository {
        // The constructor argument's type is inferred and then resolved from this Koin scope.
        return CostRepository(parameters.get())
    }

}
