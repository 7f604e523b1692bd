package app.di2

import app.viewmodel.EnterpriseViewModel
import app.warehouse.repository.EnterpriseRepository
import org.koin.core.scope.Scope

object ViewModelDefinitionC : Function2<Scope, s7.a_2, EnterpriseViewModel> {
    override fun invoke(scope: Scope, parameters: s7.a_2): EnterpriseViewModel {
        // The repository resolves from the scope, so every view model built here gets that scope's
        // instance.
        return EnterpriseViewModel(scope.get(EnterpriseRepository::class, null, null))
    }
}
