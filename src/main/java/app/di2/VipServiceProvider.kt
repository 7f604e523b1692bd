package app.di2

import app.warehouse.repository.VipRepository
import org.koin.core.scope.Scope

internal object VipServiceProvider :
    Function2<Scope, s7.a_2, VipRepository> {
    override fun invoke(
        parameters: Scope,
        definition: s7.a_2,
    ): VipRepository {
        // The constructor argument's type is inferred and looked up in this Koin scope.
        return VipRepository(parameters.get())
    }

}
